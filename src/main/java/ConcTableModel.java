import javax.swing.JLabel;

/**
 * This table model holds the data initially for the concentration table (see CONC_MOL_DATA and CONC_MASS_DATA
 * in the {@link FugacityConstants} interface).
 * This table shows the calculated concentrations of the constituents in each phase.
 */
class ConcTableModel extends FugacityTableModel implements FugacityConstants {

	/**
	 * Constructor for ConcTableModel.  Sets values to the data in CONC_MOL_DATA or CONC_MASS_DATA as specified in {@link FugacityConstants}.
	 *
	 * @param	molUnits		If <CODE>true</CODE>, then initial data should be from the molar set of values of the constants,
	 * 							if <CODE>false</CODE>, then the mass values.
	 */
	ConcTableModel ( boolean molUnits ) {
		// molUnits is read only here. Both data sets share the row labels and differ only in the
		// units column, for example mol/L against mg/L for water. Switching units therefore takes
		// a new model.
		super( CONC_ROWS, CONC_COLUMNS );

		for ( int row = 0; row < CONC_ROWS; ++row ) {
			for ( int col = 0; col < CONC_COLUMNS; ++col ) {
				if ( molUnits ) {
					super.setValueAt ( CONC_MOL_DATA [ row ] [ col ], row, col );
				} else {
					super.setValueAt ( CONC_MASS_DATA [ row ] [ col ], row, col );
				}	// end of if -- else ( )
			}	// end of for
		}	// end of for

		// initial column headings
		setColumnData ( DESCRIPTION_COLNUM, "Description", 91, JLabel.LEFT );
		setColumnData ( CONC_START_OUTPUT_COLNUM, "Benzene", 85, JLabel.LEFT );
		setColumnData ( CONC_START_OUTPUT_COLNUM + 1, "Toluene", 85, JLabel.LEFT );
		setColumnData ( CONC_END_OUTPUT_COLNUM, "Ethylbenzene", 85, JLabel.LEFT );
		setColumnData ( CONC_END_OUTPUT_COLNUM + 1, "Units", 97, JLabel.LEFT );

	}	// end of ConcTableModel constructor

	/**
	 * This function sets the values in the Concw row.
	 *
	 * @param	value	the calculated concentration in water
	 * @param	column	column index of the constituent array.
	 */
	void setConcw( float value, int column ) {
		// The setters store bare numbers. Their unit must match the data set chosen at
		// construction.
		super.setValueAt ( new Float ( Fugacity.round ( (double)value, 6 ) ), CONCW_ROWNUM, column );

	}	// end of setConcw ( )

	/**
	 * This function sets the values in the Concs row.
	 *
	 * @param	value	the calculated concentration in soil
	 * @param	column	column index of the constituent array.
	 */
	void setConcs( float value, int column ) {
		super.setValueAt ( new Float ( Fugacity.round ( (double)value, 6 ) ), CONCS_ROWNUM, column );

	}	// end of setConcs ( )

	/**
	 * This function sets the values in the Concn row.
	 *
	 * @param	value	the calculated concentration in NAPL
	 * @param	column	column index of the constituent array.
	 */
	void setConcn( float value, int column ) {
		super.setValueAt ( new Float ( Fugacity.round ( (double)value, 6 ) ), CONCN_ROWNUM, column );

	}	// end of setConcn ( )

}	// end of class ConcTableModel
