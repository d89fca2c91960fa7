import javax.swing.JLabel;

/**
 * This class loads and displays the results of the Mass Input determination.
 */
class MassTableModel extends FugacityTableModel implements FugacityConstants{

MassTableModel(boolean mol) {	

    // Five rows by five columns: a description, three constituent columns and units.
    super(MASS_ROWS, MASS_COLUMNS);    
    
    for (int i = 0; i < MASS_ROWS; i++) 
        for (int j = 0; j < MASS_COLUMNS; j++) {
            // mol selects which preset table fills the initial cells.
            if (mol)
                super.setValueAt(MASS_MOL_DATA[i][j], i, j); 
            else
                super.setValueAt(MASS_GRAM_DATA[i][j], i, j);    
        }
        
    // Set the column data for this table model
    setColumnData(DESCRIPTION_COLNUM, "Description", 91, JLabel.LEFT);
    setColumnData(MASS_START_OUTPUT_COLNUM, "Benzene", 85, JLabel.LEFT);
    setColumnData(MASS_START_OUTPUT_COLNUM + 1, "Toluene", 85, JLabel.LEFT);
    setColumnData(MASS_END_OUTPUT_COLNUM, "Ethylbenzene", 85, JLabel.LEFT);
    setColumnData(MASS_END_OUTPUT_COLNUM + 1, "Units", 97, JLabel.LEFT);

}


/**
 * Sets the value of mw for constituent j.
 *
 * @param   mw  Value of mw to set.
 *          j   Constituent number 
 */

void setMw(float mw, int j) {
    // j is the table column, so constituents sit in columns 1 to 3; column 0 holds the
    // description.
    super.setValueAt(new Float(Fugacity.round(mw, 6)), MW_ROWNUM, j);
}

/**
 * Sets the value of ms for constituent j.
 *
 * @param   ms  Value of ms to set.
 *          j   Constituent number 
 */

void setMs(float ms, int j) {
    super.setValueAt(new Float(Fugacity.round(ms, 6)), MS_ROWNUM, j);
}


/**
 * Sets the value of mn for constituent j.
 *
 * @param   mn  Value of mn to set.
 *          j   Constituent number 
 */

void setMn(float mn, int j) {
    super.setValueAt(new Float(Fugacity.round(mn, 6)), MN_ROWNUM, j);
}

/**
 * Sets the value of mv for constituent j.
 *
 * @param   mv   Value of mv to set.
 *          j    Constituent number
 *          vadose True if in vadose zone, false otherwise 
 */

void setMv(float mv, int j, boolean vadose) {
    // In the saturated zone the vapour row shows a blank instead of a number.
    if (vadose)
        super.setValueAt(new Float(Fugacity.round(mv, 6)), MV_ROWNUM, j);
    else
        super.setValueAt(" ", MV_ROWNUM, j);    
}

 
/**
 * Sets the value of sigma for constituent j.
 *
 * @param   sum Value of sigma to set.
 *          j   Constituent number 
 */

void setSigma(float sum, int j) {
    
    // Row order is fixed: 0 to 3 for the phases, 4 for sigma.
    super.setValueAt(new Float(Fugacity.round(sum, 6)), MASS_SUM_ROWNUM, j);     
       
}

} // End MassTableModel
