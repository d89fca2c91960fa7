/*
 * JUnit tests that drive the Fugacity applet and application through their real Swing menus,
 * tables and text fields. They read results back by reflection from private table models and chart
 * datasets, and compare them with values recomputed by the static helpers below. applet() shows
 * the applet through AppletPage, fugacity() takes its panel, and field, cell and number reach
 * private state. closeNextDialog answers modal dialogs from a second thread, and edit commits a
 * typed cell the way the user does. Each test ends with closeWindows, so window searches in the
 * next test only see that test's own windows.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jrefinery.data.CategoryDataset;
import com.jrefinery.data.DefaultPieDataset;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.jdom.JDOMException;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs of the applet and the application, run under a display (xvfb-run) from the
 * repository root, where the model files lie.  Expected values are worked out here from the
 * formulas of Fugacity.solve and the inputs of Vadose.xml.
 */
public class FugacityTest implements FugacityConstants {

	/**
	 * A fresh temporary folder is made for each test and deleted after it; the DTD and model-file
	 * tests write into it.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder ( );

	// Vadose.xml: vc 1000 L, n 0.4, theta 0.3, rho 1.6 kg/L, foc 0.01, 25 degrees; NAPL 100 g/mol,
	// loading 0.01, 0.8 kg/L; benzene log Kow 2.13, s0 0.01 mol/L, x0 0.5, kH 5, 78.11 g/mol.
	static final float VW = 1000f * 0.3f * 0.4f, XS = 1.6f * 1000f, XNAPL = 0.8f * 1000f * 0.01f * 1000f / 100f,
		VV = 1000f * 0.4f * ( 1f - 0.3f );

	static float kd ( float logKow ) {
		// Returns Kd = 10^(logKow - 0.21) times foc 0.01; for benzene, 10^1.92 is about 83.2, so
		// Kd is about 0.832.
		return (float)Math.pow ( 10.0, logKow - 0.21f ) * 0.01f;
	}

	/** Benzene's mole fraction in the NAPL for the Vadose.xml inputs and the given NAPL moles, air volume and temperature. */
	static float benzeneX ( float xNapl, float vv, float tSoil ) {
		// Solves the mole balance: the starting moles Xnapl*x0 split over water (x*s0*Vw), soil
		// (x*Kd*s0*Xs), NAPL (x*Xnapl) and air (Cv*Vv), and each term is proportional to x. A vv
		// of 0 drops the air term, as in the saturated model.
		return xNapl * 0.5f / ( 0.01f * VW + kd ( 2.13f ) * 0.01f * XS + xNapl + cv ( 0.01f, tSoil ) * vv );
	}

	static float cv ( float cw, float tSoil ) {
		// Air concentration is kH 5 times the water concentration, over (T in kelvin) times
		// 0.08207; at 25 degrees that is 298.15 * 0.08207, about 24.47, so Cv is about 0.204 * cw.
		return 5f * cw / ( ( tSoil + 273.15f ) * 0.08207f );
	}

	@After
	public void closeWindows ( ) {
		// Disposed windows stop showing, so the isShowing checks in later tests skip them.
		for ( Window window : Window.getWindows ( ) )
			window.dispose ( );
	}

	static Fugacity_Applet applet ( ) throws Exception {
		// "." makes the repository root the document base, so the applet finds Vadose.xml and the
		// other model files there.
		return AppletPage.show ( "." );
	}

	static Fugacity fugacity ( Fugacity_Applet applet ) {
		// The cast assumes the Fugacity panel is the first child of the applet's content pane.
		return (Fugacity)applet.getContentPane ( ).getComponent ( 0 );
	}

	static Object field ( Object object, String name ) throws Exception {
		// getDeclaredField looks only at the runtime class, so the named field must be declared in
		// Fugacity itself, not in a superclass.
		Field field = object.getClass ( ).getDeclaredField ( name );
		field.setAccessible ( true );
		return field.get ( object );
	}

	static Object cell ( Fugacity fugacity, String model, int row, int column ) throws Exception {
		return ( (TableModel)field ( fugacity, model ) ).getValueAt ( row, column );
	}

	static float number ( Fugacity fugacity, String model, int row, int column ) throws Exception {
		// Only for cells holding a Number; a blanked cell holds " " and fails the cast, so tests
		// read those with cell instead.
		return ( (Number)cell ( fugacity, model, row, column ) ).floatValue ( );
	}

	/** Closes, from another thread, the next dialog that shows, and keeps its message. */
	static AtomicReference < String > closeNextDialog ( ) {
		// The reference holds the message and also stops the loop: once it is set, the thread
		// ends.
		final AtomicReference < String > message = new AtomicReference < String > ( );
		// The dialog is modal, so the call that opens it does not return until it is closed; a
		// second thread must close it.
		Thread closer = new Thread ( ) {
			public void run ( ) {
				while ( message.get ( ) == null ) {
					for ( Window window : Window.getWindows ( ) )
						if ( window instanceof JDialog && window.isShowing ( ) ) {
							// Assumes the JOptionPane is the dialog's first child; String.valueOf
							// gives "null" for a null message, so the reference is still set and
							// the loop ends.
							message.set ( String.valueOf (
								( (JOptionPane)( (JDialog)window ).getContentPane ( ).getComponent ( 0 ) ).getMessage ( ) ) );
							window.dispose ( );
						}
					try {
						Thread.sleep ( 50 );
					} catch ( InterruptedException e ) {
						// An interrupt ends the thread without a message.
						return;
					}
				}
			}
		};
		// A daemon thread does not keep the JVM alive if no dialog ever appears.
		closer.setDaemon ( true );
		closer.start ( );
		// Callers read this only after the dialog-opening call returns; by then the dialog has
		// been closed and the message is set.
		return message;
	}

	/** Types the text into the cell and presses Enter, as the user does in the table. */
	static void edit ( JTable table, int row, int column, String text ) {
		// editCellAt opens the column's text-field editor; stopCellEditing then commits through
		// the model's setValueAt, the same path as pressing Enter.
		table.editCellAt ( row, column );
		( (JTextField)table.getEditorComponent ( ) ).setText ( text );
		table.getCellEditor ( ).stopCellEditing ( );
	}

	@Test
	public void appletStartsWithTheVadoseModelSolved ( ) throws Exception {
		Fugacity fugacity = fugacity ( applet ( ) );

		// Vw = vc * theta * n = 1000 * 0.3 * 0.4 = 120; the table rounds to two decimals, so the
		// match is exact.
		assertEquals ( 120f, number ( fugacity, "calc1TableModel", VW_ROWNUM, 1 ), 0f );
		assertEquals ( 1600f, number ( fugacity, "calc1TableModel", XS_ROWNUM, 1 ), 0f );
		assertEquals ( 80f, number ( fugacity, "calc1TableModel", XNAPL_ROWNUM, 1 ), 0f );
		assertEquals ( 280f, number ( fugacity, "calc1TableModel", VV_ROWNUM, 1 ), 0f );
		// Expected Kd is rounded the same way as the table: about 0.832 becomes 0.83.
		assertEquals ( Fugacity.round ( kd ( 2.13f ), 2 ), number ( fugacity, "calc2TableModel", KD_ROWNUM, 1 ), 1e-6f );
		// MT0 = Xnapl * x0 = 80 * 0.5 = 40 mol.
		assertEquals ( 40f, number ( fugacity, "calc2TableModel", MT0_ROWNUM, 1 ), 1e-4f );

		float x = benzeneX ( XNAPL, VV, 25f ), cw = x * 0.01f, cv = cv ( cw, 25f );
		// Per-phase moles from the same x; their sum must come back to the 40 mol of MT0, as the
		// next checks test.
		float mw = cw * VW, ms = x * kd ( 2.13f ) * 0.01f * XS, mn = x * XNAPL, mv = cv * VV, sum = mw + ms + mn + mv;
		assertEquals ( 40f, number ( fugacity, "massMolTableModel", MASS_SUM_ROWNUM, 1 ), 2e-3f );
		assertEquals ( x, number ( fugacity, "coeffTableModel", X_ROWNUM, 1 ), 2e-6f );
		assertEquals ( cv, number ( fugacity, "coeffTableModel", CV_ROWNUM, 1 ), 2e-6f );
		assertEquals ( 40f, number ( fugacity, "eqTableModel", MT_ROWNUM, 1 ), 2e-3f );
		assertEquals ( mv, number ( fugacity, "massMolTableModel", MV_ROWNUM, 1 ), 2e-5f );
		// Moles times benzene's 78.11 g/mol gives grams.
		assertEquals ( mn * 78.11f, number ( fugacity, "massGramTableModel", MN_ROWNUM, 1 ), 2e-3f );
		assertEquals ( mv / sum * 100f, number ( fugacity, "molFractTableModel", FV_ROWNUM, 1 ), 2e-3f );
		// NAPL volume is vc * loading = 1000 * 0.01 = 10 L, so mn / 10 is mol per litre of NAPL.
		assertEquals ( mn / 10f, number ( fugacity, "concMolTableModel", CONCN_ROWNUM, 1 ), 2e-5f );
		// mw * 78.11 g, times 1000 for mg, over Vw = 120 L.
		assertEquals ( mw * 78.11f * 1000f / VW, number ( fugacity, "concMassTableModel", CONCW_ROWNUM, 1 ), 2e-2f );

		DefaultPieDataset [ ] [ ] pies = (DefaultPieDataset [ ] [ ])field ( fugacity, "printPieData" );
		// The first index of printPieData picks mol or gram units.
		assertEquals ( mv, pies [ MOL_UNITS ] [ 0 ].getValue ( "Air" ).floatValue ( ), 1e-5f );
		assertEquals ( mv * 78.11f, pies [ GRAM_UNITS ] [ 0 ].getValue ( "Air" ).floatValue ( ), 1e-3f );
		CategoryDataset bars = (CategoryDataset)field ( fugacity, "barChartDataset" );
		// Row 3 of the bar dataset holds the air percentage, matching FV.
		assertEquals ( mv / sum * 100f, bars.getValue ( 3, "Benzene" ).floatValue ( ), 1e-3f );
	}

	@Test
	public void loadModelMenuSwitchesBetweenSaturatedAndVadose ( ) throws Exception {
		Fugacity_Applet applet = applet ( );
		Fugacity fugacity = fugacity ( applet );

		// Item 1 of the first menu loads the saturated model; the air rows, the temperature field
		// and the fourth chart category are blanked or dropped.
		applet.getJMenuBar ( ).getMenu ( 0 ).getItem ( 1 ).doClick ( );
		assertTrue ( ( (JRadioButton)field ( fugacity, "saturatedButton" ) ).isSelected ( ) );
		assertEquals ( " ", ( (JTextField)field ( fugacity, "tempText" ) ).getText ( ) );
		assertEquals ( " ", cell ( fugacity, "calc1TableModel", VV_ROWNUM, 1 ) );
		assertEquals ( " ", cell ( fugacity, "coeffTableModel", CV_ROWNUM, 1 ) );
		assertEquals ( " ", cell ( fugacity, "massMolTableModel", MV_ROWNUM, 1 ) );
		assertEquals ( " ", cell ( fugacity, "molFractTableModel", FV_ROWNUM, 1 ) );
		assertEquals ( 3, ( (DefaultPieDataset [ ] [ ])field ( fugacity, "printPieData" ) ) [ 0 ] [ 0 ].getCategories ( ).size ( ) );
		assertEquals ( 3, ( (CategoryDataset)field ( fugacity, "barChartDataset" ) ).getSeriesCount ( ) );
		// With vv 0, the NAPL share is computed over water, soil and NAPL only.
		float x = benzeneX ( XNAPL, 0f, 25f );
		assertEquals ( x * XNAPL / ( x * 0.01f * VW + x * kd ( 2.13f ) * 0.01f * XS + x * XNAPL ) * 100f,
			number ( fugacity, "molFractTableModel", FN_ROWNUM, 1 ), 2e-3f );

		// Item 0 reloads the vadose model and restores the 25-degree temperature and the air rows.
		applet.getJMenuBar ( ).getMenu ( 0 ).getItem ( 0 ).doClick ( );
		assertTrue ( ( (JRadioButton)field ( fugacity, "vadoseButton" ) ).isSelected ( ) );
		assertEquals ( "25.0", ( (JTextField)field ( fugacity, "tempText" ) ).getText ( ) );
		assertEquals ( 280f, number ( fugacity, "calc1TableModel", VV_ROWNUM, 1 ), 0f );
		assertEquals ( cv ( benzeneX ( XNAPL, VV, 25f ) * 0.01f, 25f ), number ( fugacity, "coeffTableModel", CV_ROWNUM, 1 ), 2e-6f );
		assertEquals ( 4, ( (DefaultPieDataset [ ] [ ])field ( fugacity, "printPieData" ) ) [ 0 ] [ 0 ].getCategories ( ).size ( ) );
	}

	@Test
	public void applicationFormReadsVadoseFromTheWorkingDirectory ( ) throws Exception {
		// With no arguments, the application reads Vadose.xml from the working directory; the loop
		// keeps the showing JFrame.
		Fugacity.main ( new String [ 0 ] );

		Fugacity fugacity = null;
		for ( Frame frame : Frame.getFrames ( ) )
			if ( frame instanceof JFrame && frame.isShowing ( ) )
				fugacity = (Fugacity)( (JFrame)frame ).getContentPane ( ).getComponent ( 0 );
		assertEquals ( 120f, number ( fugacity, "calc1TableModel", VW_ROWNUM, 1 ), 0f );
		assertEquals ( 280f, number ( fugacity, "calc1TableModel", VV_ROWNUM, 1 ), 0f );
	}

	@Test
	public void missingModelShowsTheJdomErrorAndKeepsTheLastModel ( ) throws Exception {
		Fugacity fugacity = fugacity ( applet ( ) );

		// Started before loadModel, which blocks while its error dialog is open.
		AtomicReference < String > message = closeNextDialog ( );
		fugacity.loadModel ( "Missing.xml" );
		assertTrue ( message.get ( ), message.get ( ).startsWith ( "JDOM Exception: " ) );
		// After the failed load the previous model stays solved, and the edit below still
		// recomputes: Vv = 1000 * 0.5 * 0.7 = 350.
		assertEquals ( 280f, number ( fugacity, "calc1TableModel", VV_ROWNUM, 1 ), 0f );
		edit ( fugacity.getSoilTable ( ), N_ROWNUM, 1, "0.5" );
		assertEquals ( 1000f * 0.5f * 0.7f, number ( fugacity, "calc1TableModel", VV_ROWNUM, 1 ), 1e-3f );

		fugacity.loadModel ( "Saturated.xml" );
		assertEquals ( " ", cell ( fugacity, "calc1TableModel", VV_ROWNUM, 1 ) );
	}

	@Test
	public void modelThatFailsTheDtdIsRefused ( ) throws Exception {
		// The waterTable element lacks its zone attribute; the DOCTYPE uses the DTD's absolute URI
		// so validation works from the temporary folder.
		File model = folder.newFile ( "Bad.xml" );
		FileWriter out = new FileWriter ( model );
		out.write ( "<?xml version=\"1.0\"?>\n<!DOCTYPE FUGACITY SYSTEM \"" + new File ( "fugacity.dtd" ).toURI ( )
			+ "\">\n<FUGACITY><modelDescr>no zone</modelDescr><waterTable/><temperature>25</temperature>"
			+ "<soil porosity=\"0.4\" foc=\"0.01\" water=\"0.3\" volume=\"1000\" bulk=\"1.6\"/>"
			+ "<napl weight=\"100\" load=\"0.01\" density=\"0.8\"/></FUGACITY>\n" );
		out.close ( );
		try {
			new FugacityData ( model.getPath ( ), null );
			throw new AssertionError ( "a waterTable without zone was read" );
		} catch ( JDOMException e ) {
			// The parser's message must name the missing attribute.
			assertTrue ( e.getMessage ( ), e.getMessage ( ).contains ( "zone" ) );
		}
	}

	@Test
	public void editedInputsGoIntoTheDataAndRecomputeEveryResult ( ) throws Exception {
		Fugacity fugacity = fugacity ( applet ( ) );
		FugacityData data = (FugacityData)field ( fugacity, "data" );
		SoilTableModel soil = (SoilTableModel)field ( fugacity, "soilTableModel" );
		assertEquals ( 0.4f, soil.getN ( ), 0f );
		assertEquals ( 0.8f, ( (NAPLTableModel)field ( fugacity, "naplTableModel" ) ).getRhonapl ( ), 0f );
		assertEquals ( 0.5f, ( (ChemTableModel)field ( fugacity, "chemTableModel" ) ).getX0 ( 1 ), 0f );

		// n = 0.5 gives Vw = 1000 * 0.3 * 0.5 = 150 and Vv = 1000 * 0.5 * 0.7 = 350; the table
		// keeps the typed text "0.5".
		edit ( fugacity.getSoilTable ( ), N_ROWNUM, 1, "0.5" );
		assertEquals ( 0.5f, data.n, 0f );
		assertEquals ( 0.5f, soil.getN ( ), 0f );
		assertEquals ( "0.5", fugacity.getSoilTable ( ).getValueAt ( N_ROWNUM, 1 ) );
		assertEquals ( 1000f * 0.3f * 0.5f, number ( fugacity, "calc1TableModel", VW_ROWNUM, 1 ), 1e-4f );
		assertEquals ( 1000f * 0.5f * 0.7f, number ( fugacity, "calc1TableModel", VV_ROWNUM, 1 ), 1e-3f );
		// Restores n = 0.4 so the later expectations can use VW and VV.
		edit ( fugacity.getSoilTable ( ), N_ROWNUM, 1, "0.4" );

		edit ( fugacity.getNAPLTable ( ), RHONAPL_ROWNUM, 1, "0.9" );
		assertEquals ( 0.9f, data.rhoNapl, 0f );
		// Xnapl = 0.9 * 1000 * 0.01 * 1000 / 100 = 90 mol.
		float xNapl = 0.9f * 1000f * 0.01f * 1000f / 100f, x = benzeneX ( xNapl, VV, 25f );
		assertEquals ( xNapl, number ( fugacity, "calc1TableModel", XNAPL_ROWNUM, 1 ), 1e-3f );
		assertEquals ( x, number ( fugacity, "coeffTableModel", X_ROWNUM, 1 ), 2e-6f );
		assertEquals ( x * xNapl, ( (DefaultPieDataset [ ] [ ])field ( fugacity, "printPieData" ) ) [ 0 ] [ 0 ].getValue ( "NAPL" ).floatValue ( ), 1e-4f );

		edit ( fugacity.getChemTable ( ), X0_ROWNUM, 1, "0.6" );
		assertEquals ( 0.6f, data.x0 [ 0 ], 0f );
		// MT0 = 90 * 0.6 = 54 mol.
		assertEquals ( xNapl * 0.6f, number ( fugacity, "calc2TableModel", MT0_ROWNUM, 1 ), 1e-3f );
		// x0 appears only in the numerator of the mole balance, so x scales linearly from 0.5 to
		// 0.6.
		assertEquals ( x / 0.5f * 0.6f, number ( fugacity, "coeffTableModel", X_ROWNUM, 1 ), 2e-6f );
	}

	@Test
	public void negativeOrNonNumericInputIsRefusedWithTheDialog ( ) throws Exception {
		Fugacity fugacity = fugacity ( applet ( ) );
		FugacityData data = (FugacityData)field ( fugacity, "data" );
		JTable [ ] tables = { fugacity.getSoilTable ( ), fugacity.getNAPLTable ( ), fugacity.getChemTable ( ) };
		// i % 3 cycles the tables: soil gets "-0.5" and " -0.5", NAPL gets "abc" and " -2", chem
		// gets "-1" and " -1"; the spaced entries are refused as well.
		String [ ] entries = { "-0.5", "abc", "-1", " -0.5", " -2", " -1" };

		for ( int i = 0; i < entries.length; i++ ) {
			JTable table = tables [ i % tables.length ];
			Object before = table.getValueAt ( 0, 1 );
			AtomicReference < String > message = closeNextDialog ( );
			edit ( table, 0, 1, entries [ i ] );
			assertEquals ( "Must be positive number", message.get ( ) );
			// A refused entry leaves the cell as it was. Row 0 of the three tables holds n, the
			// NAPL molar weight and benzene's molar mass, as the checks after the loop confirm.
			assertEquals ( before, table.getValueAt ( 0, 1 ) );
		}
		assertEquals ( 0.4f, data.n, 0f );
		assertEquals ( 100f, data.mwNapl, 0f );
		assertEquals ( 78.11f, data.mWt [ 0 ], 0f );
		assertEquals ( 120f, number ( fugacity, "calc1TableModel", VW_ROWNUM, 1 ), 0f );
	}

	@Test
	public void newTemperatureRecomputesTheAirResults ( ) throws Exception {
		Fugacity fugacity = fugacity ( applet ( ) );
		JTextField temperature = (JTextField)field ( fugacity, "tempText" );

		temperature.setText ( "35" );
		// postActionEvent fires the field's action, as Enter does.
		temperature.postActionEvent ( );
		// At 35 degrees T is 308.15 K; the total stays 40 mol, so FV is mv / 40 * 100.
		float cw = benzeneX ( XNAPL, VV, 35f ) * 0.01f, cv = cv ( cw, 35f ), mv = cv * VV;
		assertEquals ( 35f, ( (FugacityData)field ( fugacity, "data" ) ).tSoil, 0f );
		assertEquals ( cv, number ( fugacity, "coeffTableModel", CV_ROWNUM, 1 ), 2e-6f );
		assertEquals ( mv, number ( fugacity, "massMolTableModel", MV_ROWNUM, 1 ), 2e-5f );
		assertEquals ( mv / 40f * 100f, number ( fugacity, "molFractTableModel", FV_ROWNUM, 1 ), 2e-3f );

		AtomicReference < String > message = closeNextDialog ( );
		temperature.setText ( "warm" );
		temperature.postActionEvent ( );
		assertEquals ( "Must be positive number", message.get ( ) );
		// Non-numeric temperature is refused and the last air results remain.
		assertEquals ( cv, number ( fugacity, "coeffTableModel", CV_ROWNUM, 1 ), 2e-6f );
	}

	@Test
	public void chemicalTableIsHeadedByTheConstituents ( ) throws Exception {
		JTable chemTable = fugacity ( applet ( ) ).getChemTable ( );
		// The middle headings are the constituent names read from Vadose.xml.
		String [ ] headings = { "Constituent Property", "Benzene", "Toluene", "Ethylbenzene", "Units" };

		for ( int column = 0; column < headings.length; column++ )
			assertEquals ( headings [ column ], chemTable.getColumnModel ( ).getColumn ( column ).getHeaderValue ( ) );
	}

	@Test
	public void printModelMenuWritesTheReportAndOpensTheChartWindow ( ) throws Exception {
		Fugacity_Applet applet = applet ( );

		// The JSObject print calls write print.html into the working directory; the test reads the
		// file and then deletes it.
		applet.getJMenuBar ( ).getMenu ( 1 ).getItem ( 0 ).doClick ( );
		File print = new File ( "print.html" );
		String report = new String ( Files.readAllBytes ( print.toPath ( ) ), "UTF-8" );
		print.delete ( );
		assertTrue ( report.contains ( "from a NAPL in the vadose zone" ) );
		assertTrue ( report.contains ( "Vadose zone" ) );
		assertTrue ( report.contains ( "120.0 L</font>" ) );
		assertTrue ( report.contains ( "80.0 </font><font size=\"2\">mol</font>" ) );
		assertTrue ( report.contains ( "280.0 L</font>" ) );
		String molBased = report.substring ( report.indexOf ( "Concentrations (mol based)" ) );
		assertTrue ( molBased.contains ( " mol/L NAPL</font>" ) );
		// The mol-based section must not show mass units.
		assertFalse ( molBased.contains ( "mg/" ) );

		FugacityChartFrame charts = (FugacityChartFrame)field ( fugacity ( applet ), "printChartFrame" );
		assertTrue ( charts.isShowing ( ) );
	}

	@Test
	public void writtenModelsReadBackToTheSameValues ( ) throws Exception {
		// Copies fugacity.dtd into the temporary folder so it lies beside the written models when
		// they are read back.
		Files.copy ( new File ( "fugacity.dtd" ).toPath ( ), new File ( folder.getRoot ( ), "fugacity.dtd" ).toPath ( ) );

		for ( String model : new String [ ] { "Vadose.xml", "Saturated.xml" } ) {
			FugacityData data = new FugacityData ( model, null );
			File copy = new File ( folder.getRoot ( ), model );
			data.writeFugacityData ( copy.getPath ( ) );
			FugacityData read = new FugacityData ( copy.getPath ( ), null );

			assertEquals ( data.modelDescr, read.modelDescr );
			assertEquals ( data.vadose, read.vadose );
			// A tolerance of 0 requires every float to survive the write and read exactly.
			assertArrayEquals (
				new float [ ] { data.tSoil, data.n, data.foc, data.theta, data.vc, data.rho, data.mwNapl, data.vNaplVc, data.rhoNapl },
				new float [ ] { read.tSoil, read.n, read.foc, read.theta, read.vc, read.rho, read.mwNapl, read.vNaplVc, read.rhoNapl }, 0f );
			assertEquals ( data.numConstituent, read.numConstituent );
			assertArrayEquals ( data.constituentName, read.constituentName );
			assertArrayEquals ( data.mWt, read.mWt, 0f );
			assertArrayEquals ( data.s0, read.s0, 0f );
			assertArrayEquals ( data.logKow, read.logKow, 0f );
			assertArrayEquals ( data.x0, read.x0, 0f );
			assertArrayEquals ( data.kH, read.kH, 0f );
			// The written file mentions "henry" exactly when the model is vadose.
			assertEquals ( data.vadose, new String ( Files.readAllBytes ( copy.toPath ( ) ), "UTF-8" ).contains ( "henry" ) );
		}
	}

}
