import javax.swing.JLabel;

/**
 * This table model holds the data initially for the calc2 table (see CALC2_DATA in the {@link FugacityConstants} interface).
 * This table shows the calculated values for the distribution coefficients of the constituents.
 */
class Calc2TableModel extends FugacityTableModel implements FugacityConstants {

	/**
	 * Constructor for Calc2TableModel.  Sets values to the data in CALC2_DATA as specified in {@link FugacityConstants}.
	 */
	Calc2TableModel () {
		// CALC2_ROWS and CALC2_COLUMNS must match the 4 by 5 shape of CALC2_DATA, or this copy
		// loop reads past its end.
		super(CALC2_ROWS, CALC2_COLUMNS);

		for (int row = 0; row < CALC2_ROWS; ++row) {
			for (int col = 0; col < CALC2_COLUMNS; ++col) {
				// Cells start as the text in CALC2_DATA. The three constituent columns hold a
				// single space until a setter stores a Float there.
				super.setValueAt(CALC2_DATA[row][col], row, col);
			}
		}

		// initial column headings
		setColumnData(DESCRIPTION_COLNUM, "Description", 91, JLabel.LEFT);
		setColumnData(CALC2_START_OUTPUT_COLNUM, "Benzene", 85, JLabel.LEFT);
		setColumnData(CALC2_START_OUTPUT_COLNUM + 1, "Toluene", 85, JLabel.LEFT);
		setColumnData(CALC2_END_OUTPUT_COLNUM, "Ethylbenzene", 85, JLabel.LEFT);
		// The units column follows the last constituent column: 3 + 1 = 4.
		setColumnData(CALC2_END_OUTPUT_COLNUM + 1, "Units", 97, JLabel.LEFT);

	}	// end of Calc2TableModel constructor

	/**
	 * This function sets the values in the logkoc row.
	 *
	 * @param	value	the calculated value for logkoc
	 * @param	column	column index of the constituent array.
	 */
	void setLogkoc(float value, int column) {
		// column is the table column, 1 to 3, not the 0-based constituent index. The stored value
		// is kept to two places.
		super.setValueAt (new Float(Fugacity.round((double)value, 2)), LOGKOC_ROWNUM, column);
	}

	/**
	 * This function sets the values in the koc row.
	 *
	 * @param	value	the calculated value for koc
	 * @param	column	column index of the constituent array.
	 */
	void setKoc(float value, int column) {
		super.setValueAt (new Float(Fugacity.round((double)value, 2)), KOC_ROWNUM, column);
	}

	/**
	 * This function sets the values in the kd row.
	 *
	 * @param	value	the calculated value for kd
	 * @param	column	column index of the constituent array.
	 */
	void setKd(float value, int column) {
		super.setValueAt (new Float(Fugacity.round((double)value, 2)), KD_ROWNUM, column);
	}

	/**
	 * This function sets the values in the mt0 row.
	 *
	 * @param	value	the calculated value for mt0
	 * @param	column	column index of the constituent array.
	 */
	void setMt0(float value, int column) {
		super.setValueAt (new Float(Fugacity.round((double)value, 2)), MT0_ROWNUM, column);
	}

}	// end of class Calc2TableModel
