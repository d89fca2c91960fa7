import javax.swing.JLabel;

/**
 * This table model holds the data initially for the equation table (see EQ_DATA in the {@link FugacityConstants} interface).
 * This table shows the calculated total mass and error of the constituents.
 */
class EqTableModel extends FugacityTableModel implements FugacityConstants {

	/**
	 * Constructor for EqTableModel.  Sets values to the data in EQ_DATA as specified in {@link FugacityConstants}.
	 */
	EqTableModel () {
		// The 2 by 5 shape must match EQ_DATA.
		super( EQ_ROWS, EQ_COLUMNS );

		for ( int row = 0; row < EQ_ROWS; ++row ) {
			for ( int col = 0; col < EQ_COLUMNS; ++col ) {
				super.setValueAt ( EQ_DATA [ row ] [ col ], row, col );
			}	// end of for
		}	// end of for

		// initial column headings
		setColumnData ( DESCRIPTION_COLNUM, "Description", 91, JLabel.LEFT );
		setColumnData ( EQ_START_OUTPUT_COLNUM, "Benzene", 85, JLabel.LEFT );
		setColumnData ( EQ_START_OUTPUT_COLNUM + 1, "Toluene", 85, JLabel.LEFT );
		setColumnData ( EQ_END_OUTPUT_COLNUM, "Ethylbenzene", 85, JLabel.LEFT );
		setColumnData ( EQ_END_OUTPUT_COLNUM + 1, "Units", 97, JLabel.LEFT );

	}	// end of EqTableModel constructor

	/**
	 * This function sets the values in the mt row.
	 *
	 * @param	value	the calculated value for mt
	 * @param	column	column index of the constituent array.
	 */
	void setMt( float value, int column ) {
		// Total mass keeps three places.
		super.setValueAt ( new Float ( Fugacity.round ( (double)value, 3 ) ), MT_ROWNUM, column );

	}	// end of setMt ( )

	/**
	 * This function sets the values in the error row.
	 *
	 * @param	value	the calculated error
	 * @param	column	column index of the constituent array.
	 */
	void setError( float value, int column ) {
		// The error keeps eight places, more than any other table, so small differences stay
		// visible.
		super.setValueAt ( new Float ( Fugacity.round ( (double)value, 8 ) ), ERROR_ROWNUM, column );

	}	// end of setError ( )

}	// end of class EqTableModel
