import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * This class handles the editable cells of the tables.
 */

class TextCellEditor extends DefaultCellEditor{

TextCellEditor() {	
    
    super(new JTextField());
    
    // Editing starts on a single click rather than the text field default of two.
    super.setClickCountToStart(1);
         
}


}
