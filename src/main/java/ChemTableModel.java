import javax.swing.JLabel;

/**
 * This table model holds the data initially for the constituent table (see CHEM_PROPERTY in the {@link FugacityConstants} interface).
 * This table has properties and inputs for the various contaminant constituents being considered.
 */
class ChemTableModel extends FugacityTableModel implements FugacityConstants {

	private Fugacity fugacity = null;
	private FugacityData data = null;

	/**
	 * Constructor for ChemTableModel.  Sets values to the data in CHEM_PROPERTY as specified in {@link FugacityConstants}.
	 */
	ChemTableModel (FugacityData data, Fugacity fugacity) {
		super(CHEM_ROWS, CHEM_COLUMNS);
		this.fugacity = fugacity;
		this.data = data;

		// Only the property and unit columns are filled here. The three value columns get their
		// numbers from setDataValues.
		for (int row = 0; row < CHEM_ROWS; ++row) {
			for (int col = 0; col < CHEM_COLUMNS; ++col) {
				switch (col) {
					case CHEM_PROPERTY_COLNUM:
						super.setValueAt(CHEM_PROPERTY[row], row, col);
						break;
					case CHEM_UNIT_COLNUM:
						super.setValueAt(CHEM_UNIT[row], row, col);
						break;
					default:
						break;
				}	// end of switch ( col )

			}	// end of for ( col = 0;
		}	// end of for ( row = 0;

		// initial column headings
		setColumnData(CHEM_PROPERTY_COLNUM, "Soil Property", 91, JLabel.LEFT);
		setColumnData(CHEM_START_INPUT_COLNUM, "Value", 85, JLabel.LEFT);
		setColumnData(CHEM_START_INPUT_COLNUM + 1, "Units", 97, JLabel.LEFT);
		setColumnData(CHEM_PROPERTY_COLNUM, "Constituent Property", 91, JLabel.LEFT);
		setColumnData(CHEM_UNIT_COLNUM, "Units", 97, JLabel.LEFT);

		// The constituent names head columns 1 to 3, so this follows the initial headings.
		setDataValues(data);

	}	// end of ChemTableModel constructor

	/**
	 * This method enters the data from the master table model data.
	 *
	 * @param	data	the fugacity data to show
	 */
	void setDataValues(FugacityData data) {
		this.data = data;

		for (int col = 0; col < NUM_CONTAMINANTS; ++col) {
			// Constituent index col is shown in table column col + 1, so constituent 0 lands in
			// column 1, CHEM_START_INPUT_COLNUM.
			super.setValueAt(new Float(this.data.mWt[col]), MWT_ROWNUM, col + CHEM_START_INPUT_COLNUM);
			super.setValueAt(new Float(this.data.s0[col]), S0_ROWNUM, col + CHEM_START_INPUT_COLNUM);
			super.setValueAt(new Float(this.data.logKow[col]), LOGKOW_ROWNUM, col + CHEM_START_INPUT_COLNUM);
			super.setValueAt(new Float(this.data.x0[col]), X0_ROWNUM, col + CHEM_START_INPUT_COLNUM);
			super.setValueAt(new Float(this.data.kH[col]), KH_ROWNUM, col + CHEM_START_INPUT_COLNUM);

			// set table column to the corresponding constituent name
			setColumnData(col + CHEM_START_INPUT_COLNUM, this.data.constituentName[col], 85, JLabel.LEFT);
		}

	}	// end of setDataValues ( )

	/**
	 * Determines if the table cell is editable.  The columns <CODE>CHEM_START_INPUT_COLNUM</CODE>
	 * through <CODE>CHEM_END_INPUT_COLNUM</CODE> are editable.
	 *
	 * @param	row		row index of the table cell.
	 * @param	col		column index of the table cell.
	 * @return	<CODE>true</CODE> if editable, <CODE>false</CODE> otherwise
	 */
	public boolean isCellEditable(int row, int col) {
		// Every row of columns 1 to 3 is editable. The property and unit columns never are.
		if (col >= CHEM_START_INPUT_COLNUM &&
			col <= CHEM_END_INPUT_COLNUM &&
			row >= 0 &&
			row <= CHEM_ROWS - 1) {
			return true;
		} else {
			return false;
		}

	}	// end of isCellEditable ( )

	/**
	 * This function sets the table cell value and checks if the user has put in a <B>valid</B> number
	 * for the corresponding constituent property.
	 *
	 * @param	value	value to be assigned to the table cell
	 * @param	row		row index of the table cell.
	 * @param	col		column index of the table cell.
	 */
	public void setValueAt(Object value, int row, int col) {
		float newValue = 0;
		int index = 0;

		// An edit outside the value columns is dropped without a message and leaves the cell
		// unchanged.
		if (col >= CHEM_START_INPUT_COLNUM && col <= CHEM_END_INPUT_COLNUM) {
			try {
				// Text that is not a number, including an empty string, throws here. So the sign
				// check below only sees parsable text and always has a first character to read.
				newValue = (new Float((String)value)).floatValue();
			} catch (NumberFormatException e) {
				fugacity.invalidInput();
				return;
			}
		} else {
			return;
		}


		// negative values are not allowed
		if (((String)value).trim().charAt(0) == '-') {
			// A value starting with a minus sign changes neither the data arrays nor the cell.
			fugacity.invalidInput();
			return;
		} else {
			// Turns the table column back into the constituent index, so column 2 gives index 1.
			index = col - CHEM_START_INPUT_COLNUM;

			// assign new value to appropriate variable
			switch (row) {
				case MWT_ROWNUM:
					data.mWt[index] = newValue;
					break;

				case S0_ROWNUM:
					data.s0[index] = newValue;
					break;

				case LOGKOW_ROWNUM:
					data.logKow[index] = newValue;
					break;

				case X0_ROWNUM:
					data.x0[index] = newValue;
					break;

				case KH_ROWNUM:
					data.kH[index] = newValue;
					break;

				// A row without a data field still gets its cell updated below. The cell keeps the
				// typed string, while the data arrays keep the parsed float.
				default:
					break;
			}

		}

		// assign value to the table itself
		super.setValueAt(value, row, col);

	}	// end of setValueAt ( )

	/**
	 * This function gets the molecular weight in the appropriate column for the contaminant being selected.
	 *
	 * @param	col		column index of the constituent array
	 */
	float getMwt(int col) {
		// col is the table column, 1 to 3.
		return ((new Float(String.valueOf(super.getValueAt(MWT_ROWNUM, col)))).floatValue());

	}	// end of getMwt()

	/**
	 * This function gets the solubility in the appropriate column for the contaminant being selected.
	 *
	 * @param	col		column index of the constituent array
	 */
	float getS0(int col) {
		return ((new Float(String.valueOf(super.getValueAt(S0_ROWNUM, col)))).floatValue());

	}	// end of getS0()

	/**
	 * This function gets the log(Kow) in the appropriate column for the contaminant being selected.
	 *
	 * @param	col		column index of the constituent array
	 */
	float getLogkow(int col) {
		return ((new Float(String.valueOf(super.getValueAt(LOGKOW_ROWNUM, col)))).floatValue());

	}	// end of getLogkow()

	/**
	 * This function gets the mole fraction in NAPL in the appropriate column for the contaminant being selected.
	 *
	 * @param	col		column index of the constituent array
	 */
	float getX0(int col) {
		return ((new Float(String.valueOf(super.getValueAt(X0_ROWNUM, col)))).floatValue());

	}	// end of getX0()

	/**
	 * This function gets the Henry's constant in the appropriate column for the contaminant being selected.
	 *
	 * @param	col		column index of the constituent array
	 */
	float getKh(int col) {
		return ((new Float(String.valueOf(super.getValueAt(KH_ROWNUM, col)))).floatValue());

	}	// end of getKh()

}	// end of class ChemTableModel
