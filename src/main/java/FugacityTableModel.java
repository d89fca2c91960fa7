import javax.swing.table.AbstractTableModel;

/**
 * This table model is the base of all the Fugacity table models.  It holds a grid of cells and,
 * for each column, the heading, width and alignment that {@link Fugacity#setupTable} uses.
 * Cells are not editable unless a subclass says so.
 */
class FugacityTableModel extends AbstractTableModel {

	private Object [ ] [ ] cells;
	private String [ ] columnNames;
	private int [ ] columnWidths;
	private int [ ] columnAlignments;

	/**
	 * Constructor for FugacityTableModel.
	 *
	 * @param	rows	number of rows of the table.
	 * @param	columns	number of columns of the table.
	 */
	FugacityTableModel ( int rows, int columns ) {
		cells = new Object [ rows ] [ columns ];
		columnNames = new String [ columns ];
		columnWidths = new int [ columns ];
		columnAlignments = new int [ columns ];

	}	// end of FugacityTableModel constructor

	public int getRowCount ( ) {
		return cells.length;
	}

	public int getColumnCount ( ) {
		return columnNames.length;
	}

	public Object getValueAt ( int row, int column ) {
		return cells [ row ] [ column ];
	}

	/**
	 * Stores the value and tells the listeners that this cell was updated.
	 */
	public void setValueAt ( Object value, int row, int column ) {
		cells [ row ] [ column ] = value;
		fireTableCellUpdated ( row, column );

	}	// end of setValueAt ( )

	/**
	 * This function sets the heading, width and alignment of a column.
	 *
	 * @param	column		column index.
	 * @param	name		column heading.
	 * @param	width		column width.
	 * @param	alignment	horizontal alignment of the cells, such as <CODE>JLabel.LEFT</CODE>.
	 */
	void setColumnData ( int column, String name, int width, int alignment ) {
		columnNames [ column ] = name;
		columnWidths [ column ] = width;
		columnAlignments [ column ] = alignment;

	}	// end of setColumnData ( )

	public String getColumnName ( int column ) {
		return columnNames [ column ];
	}

	int getColumnWidth ( int column ) {
		return columnWidths [ column ];
	}

	int getColumnAlignment ( int column ) {
		return columnAlignments [ column ];
	}

}	// end of class FugacityTableModel
