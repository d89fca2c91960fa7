import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import org.jdom.Comment;
import org.jdom.DocType;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * This class contains all of the Fugacity data and methods to read and write
 * the model data.  The fugacity.dtd defines the structure of the XML document.
 * The fugacity data can be loaded from a XML file.
 */

class FugacityData implements FugacityConstants{	

    private SAXBuilder saxBuilder;
    private Document jdomTree;
    /**
     * Cursor for the recursive walk in readFugacityData; every call reads it and overwrites it, so
     * it must point at the next node before each call.
     */
    private Object node = null;
    private Element element = null;  
    
    /**
     * Count of constituents read so far; it also indexes the next free slot of the three-element
     * arrays.
     */
    int    numConstituent = 0;        
    String modelDescr;
    boolean vadose = false;
    float   tSoil = 0.0F;
    float   n, foc, theta, vc, rho,
            mwNapl, vNaplVc, rhoNapl;
     
    String  constituentName[] = new String[NUM_CONTAMINANTS];
    float   mWt[] = new float[NUM_CONTAMINANTS],               
            s0[] = new float[NUM_CONTAMINANTS],
            logKow[] = new float[NUM_CONTAMINANTS],
            x0[] = new float[NUM_CONTAMINANTS],
            kH[] = new float[NUM_CONTAMINANTS];
   
/**
 * Builds a validated JDOM tree from the file, or from the URL when one is
 * given, and reads the model data from it.
 */

FugacityData(String fileName, URL fileURL) throws JDOMException {
	super();
    
    // A validating builder checks the document against the DTD it declares; a document that fails
    // validation makes build throw JDOMException, and no data is read.
    saxBuilder = new SAXBuilder(true);
    
    // With no URL the file name is used; with a URL the file name is ignored and the URL itself is
    // read.
    if (fileURL == null) {
        // For running in an application:        
        jdomTree = saxBuilder.build(new File(fileName));
    } else {
        // For running in an applet
        jdomTree = saxBuilder.build(fileURL);
        
    }
       
    // The walk starts from node, so it must be set before the call.
    node = jdomTree;
    
    readFugacityData();
      
}

/**
 * Walks the JDOM tree recursively and reads the data of each known element.
 */

void readFugacityData() {

    if (node == null)
        return;

    if (node instanceof Document) {    
           
        /* The passed in document is the xml file that we're actually reading in.
           Grabs the content of the document and then calls the method again. */
             
        node = ((Document)node).getContent();      
       
        readFugacityData();
        
    } else if (node instanceof Element) {     
        
        /* The passed in element is a node like an attribute or child of root
           element */        
        
        element = (Element)node;
   
        // Only the listed names are read, and matching is case-sensitive; other elements are not
        // read, but their children are still walked.
        String eName = element.getName();   

        if (eName.equals("modelDescr")) {
            
            // The read methods use the element field, which must be set just before they are
            // called.
            readModelDescription();
            
        } else if (eName.equals("waterTable")) {
  
            readZone();
            
        } else if (eName.equals("temperature")) {
               
            readTemperature();
            
        } else if (eName.equals("soil")) {     
 
            readSoilData();
            
        } else if (eName.equals("napl")) {
          
            readNaplData();
            
        } else if (eName.equals("constituent")) {     
 
            readChemData();
            
        } 
        
        /* Checks the children of each element.  The content of an element is
           a list.  Iterate through the list, again storing data in each object
           and passing the data to the readFugacityData method. */ 

        node = element.getContent();
        // Children are walked after the element's own data is read, so a child's values overwrite
        // its parent's.
        readFugacityData();
           
    } else if (node instanceof List) {

        for (Iterator i = ((List)node).iterator(); i.hasNext();) {
            // The iterator keeps the position while the recursive calls overwrite node.
            node = i.next();
            readFugacityData();
        }
    }          
}

void readModelDescription() {
        
    modelDescr = element.getText();      
}

void readZone() {
    
    // Only the exact value "Vadose" selects the vadose zone; any other value means saturated.
    if (element.getAttributeValue("zone").equals("Vadose"))
        vadose = true;   
    else                          
        vadose = false;        
}

void readTemperature() {

    // Text that is not a number throws NumberFormatException, which propagates out of the
    // constructor.
    tSoil = new Float(element.getText()).floatValue();    
  
}

void readSoilData() {
    
    // Each attribute must be present and numeric, or a runtime exception ends the read.
    n = new Float(element.getAttributeValue("porosity")).floatValue();    
    foc = new Float(element.getAttributeValue("foc")).floatValue();      
    theta = new Float(element.getAttributeValue("water")).floatValue();            
    vc = new Float(element.getAttributeValue("volume")).floatValue();    
    rho = new Float(element.getAttributeValue("bulk")).floatValue();    
   
}

void readNaplData() {
    
    mwNapl = new Float(element.getAttributeValue("weight")).floatValue();    
    vNaplVc = new Float(element.getAttributeValue("load")).floatValue();      
    rhoNapl = new Float(element.getAttributeValue("density")).floatValue(); 
   
}

/**
 * Reads the properties of one constituent; at most three are kept.
 */

void readChemData() {
          
    // Beyond three, further constituents are dropped with a console message.
    if (numConstituent < NUM_CONTAMINANTS) {
        
        constituentName[numConstituent] = element.getAttributeValue("name"); 
        mWt[numConstituent] = new Float(element.getAttributeValue("weight")).floatValue();       
        s0[numConstituent] = new Float(element.getAttributeValue("solubility")).floatValue();      
        logKow[numConstituent] = new Float(element.getAttributeValue("logkow")).floatValue();       
        x0[numConstituent] = new Float(element.getAttributeValue("molfract")).floatValue();       
        
        // Henry's constant is optional; when it is absent the slot keeps its previous value, 0 on
        // a fresh instance.
        if (element.getAttribute("henry") != null)
            kH[numConstituent] = new Float(element.getAttributeValue("henry")).floatValue();
        
        // Incremented only after every required attribute has parsed, so a failed read does not
        // use up a slot.
        numConstituent++;
        
    } else {
        
        System.out.println("readChemData: NUM_CONTAMINANTS exceeded");
        
    }  
    
}

/**
 * Builds a JDOM document from the model data and writes it to the file name.
 */

void writeFugacityData(String name) throws IOException {
    
    Element root = new Element("FUGACITY");
  
    // The system id names fugacity.dtd, so a validating read of the output looks for that DTD.
    DocType dtd = new DocType("FUGACITY", "fugacity.dtd");
  
    Document jdomDoc = new Document(root, dtd);         
    
    //add model description element (child of fugacity)
    Element meDescr = new Element("modelDescr");      
    meDescr.addContent(modelDescr);    
    root.addContent(meDescr); 
    
    //add comment to xml output
    Comment comment = new Comment(" Relation to water table ");    
    root.addContent(comment);
        
    //add waterTable element (child of fugacity)
    Element waterTable = new Element("waterTable");    
    
    // Written as "Vadose" or "Saturated", matching what readZone maps back.
    if (vadose)
        waterTable.setAttribute("zone","Vadose");
    else
        waterTable.setAttribute("zone","Saturated");   
        
    root.addContent(waterTable);
    
    //add comment to xml output
    comment = new Comment(" Temperature ");    
    root.addContent(comment);

    //add Temperature element (child of fugacity)
    Element temp = new Element("temperature"); 
    // Float.toString gives text that new Float parses back to the same value.
    temp.addContent(new Float(tSoil).toString());
  
    root.addContent(temp);
    
    //add comment to xml output
    comment = new Comment(" Soil Properties ");    
    root.addContent(comment);

    //add Soil element (child of fugacity)
    Element soil = new Element("soil");
    soil.setAttribute("porosity", new Float(n).toString());
    soil.setAttribute("foc",  new Float(foc).toString());
    soil.setAttribute("water", new Float(theta).toString());
    soil.setAttribute("volume", new Float(vc).toString());        
    soil.setAttribute("bulk", new Float(rho).toString());
  
    root.addContent(soil);
    
    //add comment to xml output
    comment = new Comment(" NAPL Properties ");    
    root.addContent(comment);

    //add Napl element (child of fugacity)
    Element napl = new Element("napl");
    napl.setAttribute("weight", new Float(mwNapl).toString());
    napl.setAttribute("load", new Float(vNaplVc).toString());        
    napl.setAttribute("density", new Float(rhoNapl).toString());
     
    root.addContent(napl);    
    
    //add comment to xml output
    comment = new Comment(" Constituent chemical properties ");    
    root.addContent(comment);    
        
    //add Constituent elements (child of fugacity)
    Element constituents;  
            
    // Only the constituents actually read are written, in index order.
    for (int i = 0; i < numConstituent; i++) {
                 
        constituents = new Element("constituent");
        
        // set the attributes
        constituents.setAttribute("name", constituentName[i]);
        constituents.setAttribute("weight", new Float(mWt[i]).toString()); 
        constituents.setAttribute("solubility", new Float(s0[i]).toString());
        constituents.setAttribute("logkow", new Float(logKow[i]).toString());
        constituents.setAttribute("molfract", new Float(x0[i]).toString());  
        
        // Henry's constant is written only for the vadose zone, so a saturated file never carries
        // it.
        if (vadose)
            constituents.setAttribute("henry", new Float(kH[i]).toString());      
      
        // Add the constituents        
        root.addContent(constituents);
    }
    
    FileOutputStream out = new FileOutputStream(name);
    new XMLOutputter("    ", true).output(jdomDoc, out);
    out.close();

}

} // end FugacityData
