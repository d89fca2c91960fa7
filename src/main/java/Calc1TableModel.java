import javax.swing.JLabel;

/**
 * This table model holds the data initially for the calc1 table (see CALC1_DATA in the {@link FugacityConstants} interface).
 * This table shows the calculated volumes and masses of the phases in the control volume.
 */
class Calc1TableModel extends FugacityTableModel implements FugacityConstants {

	/**
	 * Constructor for Calc1TableModel.  Sets values to the data in CALC1_DATA as specified in {@link FugacityConstants}.
	 */
	Calc1TableModel () {
		super(CALC1_ROWS, CALC1_COLUMNS);

		for (int row = 0; row < CALC1_ROWS; ++row) {
			for (int col = 0; col < CALC1_COLUMNS; ++col) {
				super.setValueAt(CALC1_DATA[row][col], row, col);
			}
		}

		// initial column headings
		setColumnData(DESCRIPTION_COLNUM, "Description", 91, JLabel.LEFT);
		setColumnData(CALC1_OUTPUT_COLNUM, "Value", 85, JLabel.LEFT);
		setColumnData(CALC1_OUTPUT_COLNUM + 1, "Units", 97, JLabel.LEFT);

	}	// end of Calc1TableModel constructor

	/**
	 * This function sets the value in the Vw row.
	 *
	 * @param	value	the calculated volume of water
	 */
	void setVw(float value) {
		super.setValueAt (new Float(Fugacity.round((double)value, 2)), VW_ROWNUM, CALC1_OUTPUT_COLNUM);
	}

	/**
	 * This function sets the value in the Xs row.
	 *
	 * @param	value	the calculated mass of soil
	 */
	void setXs(float value) {
		super.setValueAt (new Float(Fugacity.round((double)value, 2)), XS_ROWNUM, CALC1_OUTPUT_COLNUM);
	}

	/**
	 * This function sets the value in the Xnapl row.
	 *
	 * @param	value	the calculated mass of NAPL
	 */
	void setXnapl(float value) {
		super.setValueAt (new Float(Fugacity.round((double)value, 2)), XNAPL_ROWNUM, CALC1_OUTPUT_COLNUM);
	}

	/**
	 * This function sets the value in the Vv row.
	 *
	 * @param	value	the calculated volume of air
	 * @param	show	if <CODE>true</CODE>, then set the value.  If <CODE>false</CODE>,
	 * 					then that cell is left blank.
	 */
	void setVv(float value, boolean show) {
		if (show) {
			super.setValueAt (new Float(Fugacity.round((double)value, 2)), VV_ROWNUM, CALC1_OUTPUT_COLNUM);
		} else {
			super.setValueAt (" ", VV_ROWNUM, CALC1_OUTPUT_COLNUM);
		}
	}

}	// end of class Calc1TableModel
