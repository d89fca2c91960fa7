import javax.swing.JLabel;

/**
 * This class loads and displays the NAPL properties.
 */

class NAPLTableModel extends FugacityTableModel implements FugacityConstants{
    
    private Fugacity fugacity = null;
    private FugacityData data = null;

NAPLTableModel(FugacityData data, Fugacity fug) {

    // Three rows by three columns; column 1 is left for setDataValues.
    super(NAPL_ROWS, NAPL_COLUMNS);
    
    fugacity = fug;

    for (int i = 0; i < NAPL_ROWS; i++) 
        for (int j = 0; j < NAPL_COLUMNS; j++) {
            switch (j) {
               
                case NAPL_PROPERTY_COLNUM: super.setValueAt(NAPL_PROPERTY[i], i, j);
                        break;
                        
                case NAPL_UNIT_COLNUM: super.setValueAt(NAPL_UNIT[i], i, j);
                        break;    
               
            }
    }
    
    // Goes through super.setValueAt, so the input checks here are skipped and values are stored as
    // Float.
    setDataValues(data);
            
    // Set the column data for this table model
    setColumnData(NAPL_PROPERTY_COLNUM, "NAPL Property", 91, JLabel.LEFT);
    setColumnData(NAPL_INPUT_COLNUM, "Value", 85, JLabel.LEFT);
    setColumnData(NAPL_UNIT_COLNUM, "Units", 97, JLabel.LEFT);

}

/**
 * Sets the data values for this table model.
 * @param dat the fugacity data.
 */

void setDataValues(FugacityData dat) {
    
    data = dat;

    // The data object is kept by reference; accepted edits write back into it.
    super.setValueAt(new Float(data.mwNapl), MWNAPL_ROWNUM, NAPL_INPUT_COLNUM);
    super.setValueAt(new Float(data.vNaplVc), VNAPLVC_ROWNUM, NAPL_INPUT_COLNUM);
    super.setValueAt(new Float(data.rhoNapl), RHONAPL_ROWNUM, NAPL_INPUT_COLNUM);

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
    if ((column == NAPL_INPUT_COLNUM) && ((row >= 0) && (row <= NAPL_ROWS - 1))) {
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
    
    if (column == NAPL_INPUT_COLNUM) {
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
        
        // Row 0 is weight, 1 the volume load and 2 density, the same order as setDataValues.
        switch (row) {
            
            case MWNAPL_ROWNUM: data.mwNapl = value;
                    break;
                    
            case VNAPLVC_ROWNUM: data.vNaplVc = value;
                    break;
                    
            case RHONAPL_ROWNUM: data.rhoNapl = value;
                    break;
                    
        }
            
        // The cell keeps the String as entered, while setDataValues stores a Float.
        super.setValueAt(aValue, row, column);
        
    }
}

/**
 * Returns mw of NAPL.
 * @return  float mw of NAPL.
 */

float getMwnapl() {
    // The cell holds a Float from setDataValues, or the String entered by an edit.
    return (new Float(String.valueOf(super.getValueAt(MWNAPL_ROWNUM, NAPL_INPUT_COLNUM)))).floatValue();    
}

/**
 * Returns Vnapl/Vc of NAPL.
 * @return  float Vnapl/Vc of NAPL.
 */

float getVnaplvc() {
    return (new Float(String.valueOf(super.getValueAt(VNAPLVC_ROWNUM, NAPL_INPUT_COLNUM)))).floatValue();
}

/**
 * Returns rho of NAPL.
 * @return  float rho of NAPL.
 */

float getRhonapl() {
    return (new Float(String.valueOf(super.getValueAt(RHONAPL_ROWNUM, NAPL_INPUT_COLNUM)))).floatValue();    
}

} // end NAPLTableModel
