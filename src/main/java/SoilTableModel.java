import javax.swing.JLabel;

/**
 * This class loads and displays the soil table model.
 */

class SoilTableModel extends FugacityTableModel implements FugacityConstants {
    
    private Fugacity fugacity = null;
    private FugacityData data = null;

SoilTableModel(FugacityData data, Fugacity fug) {

    // Five rows by three columns; column 1 is left for setDataValues.
    super(5, 3);
    
    fugacity = fug;

    for (int i = 0; i < 5; i++) 
        for (int j = 0; j < 3; j++) {
            switch (j) {
               
                case 0: super.setValueAt(SOIL_PROPERTY[i], i, j);
                        break;
                        
                case 2: super.setValueAt(SOIL_UNIT[i], i, j);
                        break;    
               
            }
    }
    
    // Goes through super.setValueAt, so the input checks here are skipped and values are stored as
    // Float.
    setDataValues(data);
            
    // Set the column data for this table model
    setColumnData(0, "Soil Property", 91, JLabel.LEFT);
    setColumnData(1, "Value", 85, JLabel.LEFT);
    setColumnData(2, "Units", 97, JLabel.LEFT);

}

/**
 * Sets the data values for this table model.
 * @param dat the fugacity data.
 */

void setDataValues(FugacityData dat) {
    
    data = dat;

    // Kept by reference; the row order n, foc, theta, vc, rho must match the switch in setValueAt
    // and the getters.
    super.setValueAt(new Float(data.n), 0, 1);
    super.setValueAt(new Float(data.foc), 1, 1);
    super.setValueAt(new Float(data.theta), 2, 1);
    super.setValueAt(new Float(data.vc), 3, 1);
    super.setValueAt(new Float(data.rho), 4, 1);

}

/**
 * Determines which cell in the table model is editable.
 * @param   row the row to check.
 * @param   column the column to check.
 * @return  true if the cell is editable.
 */

@Override
public boolean isCellEditable(int row, int column) {

    // Only the value column is editable.
    if ((column == 1) && ((row >= 0) && (row <= 4))) {
        return true;
    }
    else {
        return false;
    }
}

/**
 * Sets the data at the given row and column; only non-negative numbers are
 * accepted in the value column.
 * @param   aValue the data to set.
 * @param   row the row index to set the data.
 * @param   column the column index to set the data.
 */

@Override
public void setValueAt(Object aValue, int row, int column) { 

    float value = 0.0F;
    
    // Writes to other columns are ignored.
    if (column == 1) {
        try {
            // The editor delivers a String; empty or non-numeric text is rejected here, before
            // charAt runs.
            value = new Float((String)aValue).floatValue();
        } catch (NumberFormatException e) {
            fugacity.invalidInput();
            return;
        } 
        
        // A leading minus, even after spaces, is rejected; zero is accepted.
        if (((String)aValue).trim().charAt(0) == '-') {
            fugacity.invalidInput();
            return;
        }
        
        // Updates the shared data object, so the model sees the change without reloading.
        switch (row) {
            
            case 0: data.n = value;
                    break;
                    
            case 1: data.foc = value;
                    break;
                    
            case 2: data.theta = value;
                    break;
                    
            case 3: data.vc = value;
                    break;
                    
            case 4: data.rho = value;
                    break;
                    
        }
            
        // The cell keeps the String as entered, while setDataValues stores a Float.
        super.setValueAt(aValue, row, column);
    }
}

/**
 * Returns n of this layer.
 * @return  float.
 */

float getN() {
    // The cell holds a Float from setDataValues, or the String entered by an edit.
    return (new Float(String.valueOf(super.getValueAt(0, 1)))).floatValue();    
}

/**
 * Returns foc of this layer.
 * @return  float.
 */

float getFoc() {
    return (new Float(String.valueOf(super.getValueAt(1, 1)))).floatValue();    
}

/**
 * Returns theta of this layer.
 * @return  float.
 */

float getTheta() {
    return (new Float(String.valueOf(super.getValueAt(2, 1)))).floatValue();    
}

/**
 * Returns Vc of this layer.
 * @return  float.
 */

float getVc() {
    return (new Float(String.valueOf(super.getValueAt(3, 1)))).floatValue();    
}

/**
 * Returns rho of this layer.
 * @return  float.
 */

float getRho() {
    return (new Float(String.valueOf(super.getValueAt(4, 1)))).floatValue();    
}

} // End SoilTableModel
