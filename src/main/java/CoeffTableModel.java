import javax.swing.JLabel;

/**
 * This table model holds the data initially for the coefficients table (see COEFF_DATA in the {@link FugacityConstants} interface).
 * This table shows the calculated coefficients and mole fractions for all the constituents.
 */
class CoeffTableModel extends FugacityTableModel implements FugacityConstants {

	/**
	 * Constructor for CoeffTableModel.  Sets values to the data in COEFF_DATA as specified in {@link FugacityConstants}.
	 */
	CoeffTableModel () {
		// The 4 by 5 shape must match COEFF_DATA: description in column 0, constituents in 1 to 3,
		// units in 4.
		super( COEFF_ROWS, COEFF_COLUMNS );

		for ( int row = 0; row < COEFF_ROWS; ++row ) {
			for ( int col = 0; col < COEFF_COLUMNS; ++col ) {
				super.setValueAt ( COEFF_DATA [ row ] [ col ], row, col );
			}	// end of for
		}	// end of for

		// initial column headings
		setColumnData ( DESCRIPTION_COLNUM, "Description", 91, JLabel.LEFT );
		setColumnData ( COEFF_START_OUTPUT_COLNUM, "Benzene", 85, JLabel.LEFT );
		setColumnData ( COEFF_START_OUTPUT_COLNUM + 1, "Toluene", 85, JLabel.LEFT );
		setColumnData ( COEFF_END_OUTPUT_COLNUM, "Ethylbenzene", 85, JLabel.LEFT );
		setColumnData ( COEFF_END_OUTPUT_COLNUM + 1, "Units", 97, JLabel.LEFT );

	}	// end of CoeffTableModel constructor

	/**
	 * This function sets the values in the Cw row.
	 *
	 * @param	value	the calculated value for Cw
	 * @param	column	column index of the constituent array.
	 */
	void setCw( float value, int column ) {
		// Concentrations and mole fractions keep six places, against two in the distribution
		// coefficient table.
		super.setValueAt ( new Float ( Fugacity.round ( (double)value, 6 ) ), CW_ROWNUM, column );

	}	// end of setCw ( )

	/**
	 * This function sets the values in the Cs row.
	 *
	 * @param	value	the calculated value for Cs
	 * @param	column	column index of the constituent array.
	 */
	void setCs( float value, int column ) {
		super.setValueAt ( new Float ( Fugacity.round ( (double)value, 6 ) ), CS_ROWNUM, column );

	}	// end of setCs ( )

	/**
	 * This function sets the values in the Xi row.
	 *
	 * @param	value	the calculated value for Xi
	 * @param	column	column index of the constituent array.
	 */
	void setX( float value, int column ) {
		// Fills the Xi row, X_ROWNUM being row 2.
		super.setValueAt ( new Float ( Fugacity.round ( (double)value, 6 ) ), X_ROWNUM, column );

	}	// end of setX ( )

	/**
	 * This function sets the values in the Cv row.
	 *
	 * @param	value	the calculated value for Cv
	 * @param	column	column index of the constituent array.
	 * @param	show	if <CODE>true</CODE>, then set the value.  If <CODE>false</CODE>,
	 * 					then that cell is left blank.
	 */
	void setCv( float value, int column, boolean show ) {
		// When show is false the cell gets the same single space that COEFF_DATA uses as its blank
		// placeholder, not an empty string or null. It then looks like a cell that was never
		// filled.
		if ( show ) {
			super.setValueAt ( new Float ( Fugacity.round ( (double)value, 6 ) ), CV_ROWNUM, column );
		} else {
			super.setValueAt ( " ", CV_ROWNUM, column );
		}	// end of if -- else ( )

	}	// end of setCv ( )

}	// end of class CoeffTableModel
