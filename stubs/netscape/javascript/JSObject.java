/*
 * Stand-in for the browser plug-in's netscape.javascript.JSObject, the applet's bridge to the
 * JavaScript of the page that embeds it.  It plays that page's print functions:
 * openPrintWindow starts a new report, writePrintWindow adds a line to it, and closePrintWindow
 * writes the report to print.html in the working directory and prints that file's path.
 */
package netscape.javascript;

import java.applet.Applet;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class JSObject {

	private StringBuffer report = new StringBuffer ( );

	/**
	 * Returns the window of the page that holds the applet.
	 */
	public static JSObject getWindow ( Applet applet ) throws JSException {
		return new JSObject ( );
	}

	/**
	 * Calls a function of the page; a name the page does not define throws JSException.
	 */
	public Object call ( String methodName, Object... args ) throws JSException {
		if ( methodName.equals ( "openPrintWindow" ) ) {
			report = new StringBuffer ( "<html><body>\n" );
		} else if ( methodName.equals ( "writePrintWindow" ) ) {
			report.append ( args [ 0 ] ).append ( '\n' );
		} else if ( methodName.equals ( "closePrintWindow" ) ) {
			File file = new File ( "print.html" ).getAbsoluteFile ( );
			try {
				FileWriter out = new FileWriter ( file );
				out.write ( report.append ( "</body></html>\n" ).toString ( ) );
				out.close ( );
			} catch ( IOException e ) {
				throw new JSException ( e.getMessage ( ) );
			}
			System.out.println ( file );
		} else {
			throw new JSException ( methodName + " is not defined" );
		}
		return null;
	}

}
