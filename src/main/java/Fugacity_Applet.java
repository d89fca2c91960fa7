/*
 * Applet that shows the Fugacity panel under a menu bar with a Load Model menu and a Print Model
 * menu. init builds the menus, looks up the browser window through JSObject for printing, then
 * creates the Fugacity panel from the document base. The menu listeners call into that panel.
 * Printing runs in order as a JavaScript openPrintWindow call, the panel printing to that window,
 * and a closePrintWindow call.
 */
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

public class Fugacity_Applet extends JApplet implements FugacityConstants{
    private Fugacity        fugacity = null;
    private JSObject        printWindow;
    private boolean         printable = true;      
    private JMenuBar        menuBar;

public void init() { 

    printable = true;
    
    try {
        // If the browser window can't be reached, printable is cleared and the Print Model menu is
        // disabled further down.
        printWindow = JSObject.getWindow(this);  
    } catch (JSException e) {
        JOptionPane.showMessageDialog(this, "JSException: " + "Print Model menu option is not currently compatible with your browser", 
                                      "Error occurred", JOptionPane.ERROR_MESSAGE);  
        printable = false;    
    }
         
    menuBar = new JMenuBar();  
    menuBar.setBackground(HDR_BG_COLOR);        
   
    // Add the menus
    JMenu menu = new JMenu("Load Model");
    menu.setMnemonic('L');
    menu.setBackground(HDR_BG_COLOR);        
    menuBar.add(menu);
    
    // Add the options to the load model menu
    for (int i = 0; i < FUGACITY_MODELS.length; i++) {
        JMenuItem mi = new JMenuItem(FUGACITY_MODELS[i]);
        mi.setBackground(HDR_BG_COLOR);        
        mi.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The listeners are registered before the panel is created later in init,
                    // hence the null check. A menu item labelled X loads the file X.xml.
                    if (fugacity != null) {
                        String menuName = e.getActionCommand();
                        fugacity.loadModel(menuName + ".xml");
                    }
                }
        });
        menu.add(mi);
    }
    
    menu = new JMenu("Print Model");
    menu.setMnemonic('P');
    menu.setBackground(HDR_BG_COLOR);        
    menuBar.add(menu);

    JMenuItem mi = new JMenuItem("Print Model");
    mi.setBackground(HDR_BG_COLOR);        
    mi.addActionListener(
        new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (fugacity != null) {
                    printWindow.call("openPrintWindow", null);
                    fugacity.print(printWindow);
                    printWindow.call("closePrintWindow", null);
                }
            }
    }); 
    menu.add(mi);    

    // menu now refers to the Print Model menu, so only that menu is disabled and Load Model stays
    // usable.
    if (printable == false)
        menu.setEnabled(false);
    
    fugacity = new Fugacity(this, getDocumentBase());
    
    menuBar.repaint();    
    setJMenuBar(menuBar);  
    getContentPane().add(fugacity);       
    getContentPane().setVisible(true);
          
}

public void paint(Graphics g) {     
    menuBar.repaint();        
    menuBar.setVisible(true);
    getContentPane().setVisible(true);  
    
    // fugacity stays null until init has created the panel.
    if (fugacity != null)
        fugacity.repaintAll();
    
    repaint();        
}

}
