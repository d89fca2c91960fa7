/*
 * Stand-in for the web page, and the browser's Java plug-in, that embed Fugacity_Applet.
 * It takes an optional folder (default: the working directory) as the document and code base,
 * creates the applet, calls init (), shows it in a window and calls start ().  Closing the window
 * ends the program.
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class AppletPage implements AppletStub {

	private URL base;

	AppletPage ( URL base ) {
		this.base = base;
	}

	public boolean isActive ( ) {
		return true;
	}

	public URL getDocumentBase ( ) {
		return base;
	}

	public URL getCodeBase ( ) {
		return base;
	}

	public String getParameter ( String name ) {
		return null;
	}

	public AppletContext getAppletContext ( ) {
		return null;
	}

	public void appletResize ( int width, int height ) {
	}

	/**
	 * Shows the applet with the folder as its document base, as the page does.
	 */
	static Fugacity_Applet show ( String folder ) throws MalformedURLException {
		// As in the plug-in, the applet's repaint goes through AWT to its paint, which repaints the
		// Swing children itself; Swing's top-level painting would leave them unpainted.
		System.setProperty ( "swing.handleTopLevelPaint", "false" );

		Fugacity_Applet applet = new Fugacity_Applet ( );
		applet.setStub ( new AppletPage ( new File ( folder ).getAbsoluteFile ( ).toURI ( ).toURL ( ) ) );

		Frame frame = new Frame ( "Fugacity" );
		frame.addWindowListener ( new WindowAdapter ( ) {
			public void windowClosing ( WindowEvent e ) {
				System.exit ( 0 );
			}
		} );

		applet.init ( );
		frame.add ( applet );
		frame.setSize ( 1280, 960 );
		frame.setVisible ( true );
		applet.start ( );
		return applet;
	}

	public static void main ( String [ ] args ) throws MalformedURLException {
		show ( args.length > 0 ? args [ 0 ] : "." );
	}

}
