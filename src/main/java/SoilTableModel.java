import javax.swing.JLabel;

/**
 * This class loads and displays the soil table model.
 */

class SoilTableModel extends FugacityTableModel implements FugacityConstants {
    
    private Fugacity fugacity = null;
    private FugacityData data = null;

SoilTableModel(FugacityData data, Fugacity fug) {

    // Five rows by three columns; column 1 is left for setDataValues.
    super(SOIL_ROWS, SOIL_COLUMNS);
    
    fugacity = fug;

    for (int i = 0; i < SOIL_ROWS; i++) 
        for (int j = 0; j < SOIL_COLUMNS; j++) {
            switch (j) {
               
                case SOIL_PROPERTY_COLNUM: super.setValueAt(SOIL_PROPERTY[i], i, j);
                        break;
                        
                case SOIL_UNIT_COLNUM: super.setValueAt(SOIL_UNIT[i], i, j);
                        break;    
               
            }
    }
    
    // Goes through super.setValueAt, so the input checks here are skipped and values are stored as
    // Float.
    setDataValues(data);
            
    // Set the column data for this table model
    setColumnData(SOIL_PROPERTY_COLNUM, "Soil Property", 91, JLabel.LEFT);
    setColumnData(SOIL_INPUT_COLNUM, "Value", 85, JLabel.LEFT);
    setColumnData(SOIL_UNIT_COLNUM, "Units", 97, JLabel.LEFT);

}

/**
 * Sets the data values for this table model.
 * @param dat the fugacity data.
 */

void setDataValues(FugacityData dat) {
    
    data = dat;

    // Kept by reference; the row order n, foc, theta, vc, rho must match the switch in setValueAt
    // and the getters.
    super.setValueAt(new Float(data.n), N_ROWNUM, SOIL_INPUT_COLNUM);
    super.setValueAt(new Float(data.foc), FOC_ROWNUM, SOIL_INPUT_COLNUM);
    super.setValueAt(new Float(data.theta), THETA_ROWNUM, SOIL_INPUT_COLNUM);
    super.setValueAt(new Float(data.vc), VC_ROWNUM, SOIL_INPUT_COLNUM);
    super.setValueAt(new Float(data.rho), RHO_ROWNUM, SOIL_INPUT_COLNUM);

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
    if ((column == SOIL_INPUT_COLNUM) && ((row >= 0) && (row <= SOIL_ROWS - 1))) {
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
    if (column == SOIL_INPUT_COLNUM) {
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
            
            case N_ROWNUM: data.n = value;
                    break;
                    
            case FOC_ROWNUM: data.foc = value;
                    break;
                    
            case THETA_ROWNUM: data.theta = value;
                    break;
                    
            case VC_ROWNUM: data.vc = value;
                    break;
                    
            case RHO_ROWNUM: data.rho = value;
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
    return (new Float(String.valueOf(super.getValueAt(N_ROWNUM, SOIL_INPUT_COLNUM)))).floatValue();    
}

/**
 * Returns foc of this layer.
 * @return  float.
 */

float getFoc() {
    return (new Float(String.valueOf(super.getValueAt(FOC_ROWNUM, SOIL_INPUT_COLNUM)))).floatValue();    
}

/**
 * Returns theta of this layer.
 * @return  float.
 */

float getTheta() {
    return (new Float(String.valueOf(super.getValueAt(THETA_ROWNUM, SOIL_INPUT_COLNUM)))).floatValue();    
}

/**
 * Returns Vc of this layer.
 * @return  float.
 */

float getVc() {
    return (new Float(String.valueOf(super.getValueAt(VC_ROWNUM, SOIL_INPUT_COLNUM)))).floatValue();    
}

/**
 * Returns rho of this layer.
 * @return  float.
 */

float getRho() {
    return (new Float(String.valueOf(super.getValueAt(RHO_ROWNUM, SOIL_INPUT_COLNUM)))).floatValue();    
}

} // End SoilTableModel
