import javax.swing.JLabel;

/**
 * This class loads and displays the results of the Mole Fraction determination.
 */
class MoleFractTableModel extends FugacityTableModel implements FugacityConstants{

MoleFractTableModel() {	

    // Five rows by four columns; unlike the mass table, there is no units column.
    super(5, 4);
    
    for (int i = 0; i < 5; i++) 
        for (int j = 0; j < 4; j++) 
            super.setValueAt(MOL_FRACT_DATA[i][j], i, j);     
        
    // Set the column data for this table model
    setColumnData(0, "Description", 91, JLabel.LEFT);
    setColumnData(1, "Benzene", 85, JLabel.LEFT);
    setColumnData(2, "Toluene", 85, JLabel.LEFT);
    setColumnData(3, "Ethylbenzene", 85, JLabel.LEFT);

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
    super.setValueAt(new Float(Fugacity.round(fw, 3)), 0, j);
}

/**
 * Sets the value of fs for constituent j.
 *
 * @param   fs  Value of fs to set.
 *          j   Constituent number 
 */

void setFs(float fs, int j) {
    super.setValueAt(new Float(Fugacity.round(fs, 3)), 1, j);
}


/**
 * Sets the value of fn for constituent j.
 *
 * @param   fn  Value of fn to set.
 *          j   Constituent number 
 */

void setFn(float fn, int j) {
    super.setValueAt(new Float(Fugacity.round(fn, 3)), 2, j);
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
        super.setValueAt(new Float(Fugacity.round(fv, 3)), 3, j);
    else
        super.setValueAt(" ", 3, j);    
}

 
/**
 * Sets the value of sigma for constituent j.
 *
 * @param   sum Value of sigma to set.
 *          j   Constituent number 
 */

void setSigma(float sum, int j) {
    
    // Row order is fixed: 0 to 3 for the phases, 4 for sigma.
    super.setValueAt(new Float(Fugacity.round(sum, 3)), 4, j);  
        
}

} // End MoleFractTableModel
