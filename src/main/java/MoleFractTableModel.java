import javax.swing.JLabel;

/**
 * This class loads and displays the results of the Mole Fraction determination.
 */
class MoleFractTableModel extends FugacityTableModel implements FugacityConstants{

MoleFractTableModel() {	

    // Five rows by four columns; unlike the mass table, there is no units column.
    super(MOL_FRACT_ROWS, MOL_FRACT_COLUMNS);
    
    for (int i = 0; i < MOL_FRACT_ROWS; i++) 
        for (int j = 0; j < MOL_FRACT_COLUMNS; j++) 
            super.setValueAt(MOL_FRACT_DATA[i][j], i, j);     
        
    // Set the column data for this table model
    setColumnData(DESCRIPTION_COLNUM, "Description", 91, JLabel.LEFT);
    setColumnData(MOL_FRACT_START_OUTPUT_COLNUM, "Benzene", 85, JLabel.LEFT);
    setColumnData(MOL_FRACT_START_OUTPUT_COLNUM + 1, "Toluene", 85, JLabel.LEFT);
    setColumnData(MOL_FRACT_END_OUTPUT_COLNUM, "Ethylbenzene", 85, JLabel.LEFT);

}


/**
 * Sets the value of fw for constituent j.
 *
 * @param   fw  Value of fw to set.
 *          j   Constituent number 
 */

void setFw(float fw, int j) {
    // j is the table column, so constituents sit in columns 1 to 3; column 0 holds the
    // description.
    super.setValueAt(new Float(Fugacity.round(fw, 3)), FW_ROWNUM, j);
}

/**
 * Sets the value of fs for constituent j.
 *
 * @param   fs  Value of fs to set.
 *          j   Constituent number 
 */

void setFs(float fs, int j) {
    super.setValueAt(new Float(Fugacity.round(fs, 3)), FS_ROWNUM, j);
}


/**
 * Sets the value of fn for constituent j.
 *
 * @param   fn  Value of fn to set.
 *          j   Constituent number 
 */

void setFn(float fn, int j) {
    super.setValueAt(new Float(Fugacity.round(fn, 3)), FN_ROWNUM, j);
}

/**
 * Sets the value of fv for constituent j for the vadose zone.
 *
 * @param   fv   Value of fv to set.
 *          j    Constituent number 
 */

void setFv(float fv, int j, boolean vadose) {
    // In the saturated zone the vapour row shows a blank.
    if (vadose)
        super.setValueAt(new Float(Fugacity.round(fv, 3)), FV_ROWNUM, j);
    else
        super.setValueAt(" ", FV_ROWNUM, j);    
}

 
/**
 * Sets the value of sigma for constituent j.
 *
 * @param   sum Value of sigma to set.
 *          j   Constituent number 
 */

void setSigma(float sum, int j) {
    
    // Row order is fixed: 0 to 3 for the phases, 4 for sigma.
    super.setValueAt(new Float(Fugacity.round(sum, 3)), MOL_FRACT_SUM_ROWNUM, j);  
        
}

} // End MoleFractTableModel
