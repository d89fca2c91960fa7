import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class creates the colors and alignment to display table cells.
 */
class InputColorRenderer extends DefaultTableCellRenderer implements FugacityConstants{
    
    /**
     * Without a Fugacity, cells keep the default renderer colors and only become opaque.
     */
    private Fugacity fugacity = null;

InputColorRenderer(Fugacity fug) {    
	
    fugacity = fug;
    
    setHorizontalAlignment(JLabel.LEFT); 
            
}
/**
 * Returns the default cell renderer that displays the data.
 *
 * @param table  the <code>JTable</code>
 * @param value  the value to assign to the cell at <code>[row, col]</code>
 * @param isSelected true if cell is selected
 * @param hasFocus true if cell is focused
 * @param row  the row of the cell to render
 * @param column the column of the cell to render
 * @return the default cell renderer
 */

public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

    // The superclass sets the text and default colors; the colors set below override them.
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
       
    // Opaque so the background colors set below are actually painted.
    setOpaque(true);
    
    if (fugacity != null){
    
        // Tables are matched by identity; any other table keeps the superclass colors.
        if (table == fugacity.getSoilTable()) {
            
        // Soil rows 0 to 4 take the header color, or the selection color when selected or focused;
        // other rows are white. The color is per row, whatever the column.
        switch (row) {
        case 0: 
        case 1: 
        case 2: 
        case 3: 
        case 4: if (isSelected || hasFocus)
                    setBackground(SELECTED_COLOR);                
                else
                    setBackground(HDR_BG_COLOR);   
                
                setForeground(Color.black);   
                break;
                
        default: setBackground(Color.white);
                 setForeground(Color.black);             
            } 
        } else if (table == fugacity.getNAPLTable()){
            
        // NAPL rows 0 to 2 follow the same scheme.
        switch (row) {
            
        case 0: 
        case 1: 
        case 2: if (isSelected || hasFocus)
                    setBackground(SELECTED_COLOR);                
                else
                    setBackground(HDR_BG_COLOR);   
                
                setForeground(Color.black);   
                break;
                
        default: setBackground(Color.white);
                 setForeground(Color.black);             
            }
             
        } else if (table == fugacity.getChemTable()){
            
        // Constituent rows 0 to 4 follow the same scheme.
        switch (row) {
            
        case 0: 
        case 1:
        case 2: 
        case 3: 
        case 4: if (isSelected || hasFocus)
                    setBackground(SELECTED_COLOR);                
                else
                    setBackground(HDR_BG_COLOR);   
                
                setForeground(Color.black);   
                break;
                
        default: setBackground(Color.white);
                 setForeground(Color.black);             
            }
        
          
        }  
    } 
    return this;  

}
}
