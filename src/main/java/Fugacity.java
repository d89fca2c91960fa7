/*
 * Loads a partitioning scenario from an XML file into a FugacityData object and shows its inputs
 * in three editable tables. It computes how each constituent divides among the phases and shows
 * the results in output tables, pie charts and a bar chart. initFugacity loads the data, builds
 * every table, tab and chart, calls solve once, and only then adds the four top-level components.
 * solve reads the shared data object, overwrites the result fields, pushes each value into its
 * table model, swaps the chart datasets and resizes the table columns. Table edits reach solve
 * through tableChanged and Enter in the temperature field through actionPerformed; loadModel swaps
 * in another file while sampleLoaded holds recomputation off. print writes the inputs and the
 * latest results as HTML through a JavaScript window object, then opens a chart frame.
 */
import com.jrefinery.chart.CategoryPlot;
import com.jrefinery.chart.ChartFactory;
import com.jrefinery.chart.ChartPanel;
import com.jrefinery.chart.JFreeChart;
import com.jrefinery.chart.Plot;
import com.jrefinery.data.CategoryDataset;
import com.jrefinery.data.DefaultPieDataset;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import netscape.javascript.JSObject;

import org.jdom.JDOMException;

/**
 * Swing panel for a three-constituent partitioning model. It holds the input tables, the output
 * tables and the charts, and recomputes every result in solve(). The phases are water, soil and
 * NAPL, plus air only when data.vadose is true. Every float[NUM_CONTAMINANTS] below is indexed by constituent
 * 0..2, and the table-model setters take i + 1.
 */
public class Fugacity
	extends JPanel
	implements
	FugacityConstants,
	ActionListener,
	TableModelListener
{
		
/* Applet Variables for I/O */
	
	private Component fugacityParent = null;
	/**
	 * Name of the scenario file. loadData overwrites it with every name it is given, before it
	 * knows whether the load succeeds. In an applet it is resolved against fugacityURL.
	 */
	private String fugacityFile = "Vadose.xml";
	/**
	 * Base URL from the applet constructor. It stays null with the application constructor, where
	 * loadData never reads it.
	 */
	private URL fugacityURL = null;
	/**
	 * URL handed to FugacityData: the resolved file location in an applet, and null in the
	 * application.
	 */
	private URL fileURL = null;
	/**
	 * Set by each constructor before initFugacity runs, because loadData branches on it to decide
	 * whether to build a URL.
	 */
	private boolean inApplet = false;

/* Fugacity Class Variables */

	private FugacityData	data;
	/**
	 * Gate for recomputation: tableChanged calls solve only while this is true. It stays false
	 * until initFugacity has built the tables, and loadModel clears it while the input models are
	 * refilled.
	 */
	private boolean			sampleLoaded = false;	
						
/* Fugacity Instance Variables */
												
	private JOptionPane		errorPane;
	/**
	 * errorPane is built once in initFugacity from this message and these two option values, and
	 * invalidInput shows it for every rejected temperature.
	 */
	private String			errorMsg = "Must be positive number";
	private int				msgType = JOptionPane.ERROR_MESSAGE;
	private int				optType = JOptionPane.DEFAULT_OPTION;
									
/* Swing Components */

/* Table Components */

	private InputColorRenderer			colorRenderer;
	/**
	 * setupTable attaches this single editor instance to every column of every table, just as it
	 * shares colorRenderer among the editable columns.
	 */
	private TextCellEditor				cellEditor;
	
	/**
	 * Input tables: the soil, NAPL and chemical models receive the data object and this panel, and
	 * their change events come back to tableChanged.
	 */
	private SoilTableModel				soilTableModel;
	private JTable						soilTable;
	private JTableHeader				soilTableHeader;
	private JScrollPane					soilScrollPane;
	/**
	 * Makes the two zone buttons mutually exclusive. initFugacity and loadModel select the one
	 * that matches data.vadose.
	 */
	private ButtonGroup					zoneButtons;
	private JRadioButton				vadoseButton;
	private JRadioButton				saturatedButton;
	private JPanel						zonePanel;
	private JLabel						tempLabel;
	/**
	 * Shows data.tSoil only in the vadose zone. Enter here goes to actionPerformed, and print
	 * copies this text rather than data.tSoil.
	 */
	private JTextField					tempText;
	private JPanel						envrPanel;
	
	private NAPLTableModel				naplTableModel;
	private JTable						naplTable;
	private JTableHeader				naplTableHeader;
	private JScrollPane					naplScrollPane;
	
	private ChemTableModel				chemTableModel;
	private JTable						chemTable;
	private JTableHeader				chemTableHeader;
	private JScrollPane					chemScrollPane;
	
	/**
	 * Each output panel stacks two result tables in the shared gridBag. The grams table gets a tab
	 * of its own with no panel around it.
	 */
	private JPanel						calcsPanel;
	private Calc1TableModel				calc1TableModel;
	private JTable						calc1Table;
	private JTableHeader				calc1TableHeader;
	private JScrollPane					calc1ScrollPane;
	private Calc2TableModel				calc2TableModel;
	private JTable						calc2Table;
	private JTableHeader				calc2TableHeader;
	private JScrollPane					calc2ScrollPane;
	
	private	JPanel						coeffEqPanel;
	private CoeffTableModel				coeffTableModel;
	private JTable						coeffTable;
	private JTableHeader				coeffTableHeader;
	private JScrollPane					coeffScrollPane;
	private EqTableModel				eqTableModel;
	private JTable						eqTable;
	private JTableHeader				eqTableHeader;
	private JScrollPane					eqScrollPane;
	
	private JPanel						massMolPanel;
	private MassTableModel				massMolTableModel;
	private JTable						massMolTable;
	private JTableHeader				massMolTableHeader;
	private JScrollPane					massMolScrollPane;
	private MoleFractTableModel			molFractTableModel;
	private JTable						molFractTable;
	private JTableHeader				molFractTableHeader;
	private JScrollPane					molFractScrollPane;
	/**
	 * Same MassTableModel class as the mol table, but built with false where the mol table passes
	 * true.
	 */
	private MassTableModel				massGramTableModel;
	private JTable						massGramTable;
	private JTableHeader				massGramTableHeader;
	private JScrollPane					massGramScrollPane;

	private JPanel						concPanel;
	/**
	 * Same ConcTableModel class for both concentration tables: false builds the mass-based one and
	 * true builds the mol-based one.
	 */
	private ConcTableModel				concMassTableModel;
	private JTable						concMassTable;
	private JTableHeader				concMassTableHeader;
	private JScrollPane					concMassScrollPane;
	private ConcTableModel				concMolTableModel;
	private JTable						concMolTable;
	private JTableHeader				concMolTableHeader;
	private JScrollPane					concMolScrollPane;
	
/* Tabbed Panes */
	
	private JTabbedPane					propertiesTabbedPane;
	/**
	 * The middle-left tabbed pane, holding the four output panels and the grams scroll pane.
	 */
	private JTabbedPane					outputTabbedPane;
	private JTabbedPane					chartsTabbedPane;

/* Chart Components */

	private JFreeChart [][]				pieChart = new JFreeChart [NUM_UNITS][NUM_CONTAMINANTS];
	private ChartPanel [][]				pieChartPanel = new ChartPanel [NUM_UNITS][NUM_CONTAMINANTS];
	/**
	 * Plots are kept so that solve can swap in new datasets without looking them up again through
	 * each chart.
	 */
	private Plot [][]					piePlot = new Plot [NUM_UNITS][NUM_CONTAMINANTS];
	/**
	 * Scratch reference. Chart setup and every solve iteration assign a fresh dataset to it, so
	 * after solve it holds the last grams dataset built.
	 */
	private DefaultPieDataset			pieData;
	/**
	 * Keeps the dataset solve gave each pie plot, so that print can hand the same data to the
	 * chart frame.
	 */
	private DefaultPieDataset [][]		printPieData = new DefaultPieDataset [NUM_UNITS][NUM_CONTAMINANTS];
	
	private JPanel []					piePanel = new JPanel [NUM_UNITS];
	private JScrollPane []				pieScrollPane = new JScrollPane [NUM_UNITS];
	
	private JFreeChart					barChart;
	private ChartPanel					barChartPanel;
	/**
	 * Null when the bar chart is created. Each solve assigns a new MolFractCategoryDataset here
	 * and sets it on barPlot.
	 */
	private CategoryDataset				barChartDataset = null;
	private CategoryPlot				barPlot;
	
	/**
	 * The frame last opened by print. print disposes it before opening a new one, so at most one
	 * of these frames stays open.
	 */
	private FugacityChartFrame			printChartFrame = null;
	
/* Layout Components */
	
	private JPanel						emptyPanel;
	private JPanel						emptyChartPanel;
	
	/**
	 * One GridBagLayout serves this panel and all four output panels. setConstraints stores a copy
	 * of the constraints keyed by component, so the single constraints object below can be
	 * rewritten between calls and each component keeps its own values.
	 */
	private GridBagLayout				gridBag = new GridBagLayout();
	private GridBagConstraints			constraints = new GridBagConstraints();
	/**
	 * Zero insets shared by every constraint built in initFugacity.
	 */
	private Insets						insets = new Insets (0,0,0,0);
	
	private Border						borderOutline =									
		BorderFactory.createLineBorder (FugacityConstants.HDR_BG_COLOR);						
						
	private Border						compoundBorder =
		BorderFactory.createCompoundBorder (
			BorderFactory.createRaisedBevelBorder(),
			BorderFactory.createLoweredBevelBorder()
		);
			
	/**
	 * Wraps the raised-and-lowered bevel pair in a one-line outline of the header colour. The same
	 * instance is set on many components, which Swing borders allow.
	 */
	private Border						outlinedBorder =
		BorderFactory.createCompoundBorder (
			borderOutline,
			compoundBorder
		);

/* Calc Model Solution */
		
	private float						vw;
	/**
	 * Together with vw above, these four scalars are the first stage of solve. solve writes them
	 * and print reads them, so a printout shows the values from the latest solve.
	 */
	private float						xs;
	private float						xNapl;
	private float						vv;
		
	/**
	 * Per-constituent intermediates of the second stage. Each solve overwrites them, and they feed
	 * the coefficients and print.
	 */
	private float[]						logKoc = new float [NUM_CONTAMINANTS];
	private float[]						koc = new float [NUM_CONTAMINANTS];
	private float[]						kd = new float [NUM_CONTAMINANTS];
	private float[]						mt0 = new float [NUM_CONTAMINANTS];
		
	/**
	 * Results of the closed-form balance in solve: the NAPL mole fraction x and the water, soil
	 * and air concentrations derived from it.
	 */
	private float[]						cw = new float [NUM_CONTAMINANTS];
	private float[]						cs = new float [NUM_CONTAMINANTS];
	private float[]						x = new float [NUM_CONTAMINANTS];
	private float[]						cv = new float [NUM_CONTAMINANTS];
		
	/**
	 * Check values: mt recomputes the total from the phase results, and error is its relative
	 * difference from mt0.
	 */
	private float[]						mt = new float [NUM_CONTAMINANTS];
	private float[]						error = new float [NUM_CONTAMINANTS];
		
	/**
	 * Moles of each constituent per phase, plus their total sigmaMols. mv stays 0 in the saturated
	 * zone.
	 */
	private float[]						mw = new float [NUM_CONTAMINANTS];
	private float[]						ms = new float [NUM_CONTAMINANTS];
	private float[]						mn = new float [NUM_CONTAMINANTS];
	private float[]						mv = new float [NUM_CONTAMINANTS];
	private float[]						sigmaMols = new float [NUM_CONTAMINANTS];
		
	/**
	 * Percent of each constituent's total found in each phase. sigmaPercent is their sum, which
	 * should come to 100.
	 */
	private float[]						fw = new float [NUM_CONTAMINANTS];
	private float[]						fs = new float [NUM_CONTAMINANTS];
	private float[]						fn = new float [NUM_CONTAMINANTS];
	private float[]						fv = new float [NUM_CONTAMINANTS];
	private float[]						sigmaPercent = new float [NUM_CONTAMINANTS];
		
	/**
	 * The mol masses times the molecular weight mWt, giving grams per phase and in total.
	 */
	private float[]						mwGrams = new float [NUM_CONTAMINANTS];
	private float[]						msGrams = new float [NUM_CONTAMINANTS];
	private float[]						mnGrams = new float [NUM_CONTAMINANTS];
	private float[]						mvGrams = new float [NUM_CONTAMINANTS];
	private float[]						sigmaGrams = new float [NUM_CONTAMINANTS];
		
	/**
	 * Mol-based concentrations per water volume, soil mass and NAPL volume.
	 */
	private float[]						concW = new float [NUM_CONTAMINANTS];
	private float[]						concS = new float [NUM_CONTAMINANTS];
	private float[]						concN = new float [NUM_CONTAMINANTS];
		
	/**
	 * Mass-based concentrations in milligrams: grams times 1000, divided by the same volumes or
	 * masses as the mol-based set.
	 */
	private float[]						massConcW = new float [NUM_CONTAMINANTS];
	private float[]						massConcS = new float [NUM_CONTAMINANTS];
	private float[]						massConcN = new float [NUM_CONTAMINANTS];

/*	Constructors	*/

	public Fugacity (Component fugacityParent, URL fugacityURL) {
		
		this.fugacityParent = fugacityParent;
		this.fugacityURL = fugacityURL;
		
		// Must be set before initFugacity, whose loadData call builds a URL from fugacityURL only
		// when this is true.
		inApplet = true;
		initFugacity ();
		
	}
/*	Application version of constructor	*/
	public Fugacity (Component fugacityParent) {
		
		this.fugacityParent = fugacityParent;
		
		// No base URL: loadData passes the bare file name and a null URL to FugacityData.
		inApplet = false;
		initFugacity ();
				
	}
/*	Application start: the panel in a frame, reading Vadose.xml from the working directory	*/
	public static void main (String [] args) {
		
		JFrame frame = new JFrame ("Fugacity");
		frame.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
		// The frame becomes fugacityParent, the owner of the load-error and invalid-input dialogs.
		frame.getContentPane ().add (new Fugacity (frame));
		frame.pack ();
		frame.setVisible (true);
		
	}
/*	Common Constructor Init */
	void initFugacity () {
		
		// Built once here and reused by invalidInput each time a temperature entry is rejected.
		errorPane = new JOptionPane (errorMsg, msgType, optType);
	
	
		// The same gridBag later lays out calcsPanel, coeffEqPanel, massMolPanel and concPanel
		// too.
		setLayout (gridBag);
		setBackground		(FugacityConstants.BG_COLOR);
		
		// On a failed load the panel keeps only its layout and background. No tables, tabs or
		// charts are built, sampleLoaded stays false, and loadData has already shown the error.
		if (!loadData (fugacityFile))
			return;
				
	/* Table Customization */

		colorRenderer = new InputColorRenderer (this);
		cellEditor = new TextCellEditor ();
		// Creates every model, JTable and scroll pane. The tabs and panels built below add those
		// scroll panes, so this call must come first.
		defineTables ();
		
	/* Zone, temperature components */
		
		sampleLoaded = true;
		
		// The zone buttons only display data.vadose. The selection below is set to match the
		// loaded file.
		zoneButtons = new ButtonGroup ();
		
		vadoseButton = new JRadioButton("Vadose Zone");
		vadoseButton.setBackground	(FugacityConstants.BG_COLOR);
		
		saturatedButton = new JRadioButton("Saturated Zone");
		saturatedButton.setBackground (FugacityConstants.BG_COLOR);

		if (data.vadose) {
			vadoseButton.setSelected (true);
			saturatedButton.setSelected (false);
		}
		else {
			vadoseButton.setSelected (false);
			saturatedButton.setSelected (true);			
		}
				
		zoneButtons.add (vadoseButton);
		zoneButtons.add (saturatedButton);
		
		// Two grid rows, one for each button.
		zonePanel = new JPanel (new GridLayout (2,1));

		zonePanel.setBackground (FugacityConstants.BG_COLOR);
		
		zonePanel.setBorder (
			BorderFactory.createTitledBorder (
				outlinedBorder,
				"Relation to Water Table"
			)
		);
		
		zonePanel.add (vadoseButton);
		zonePanel.add (saturatedButton);
		
		//temperature programming
		envrPanel = new JPanel (new FlowLayout (FlowLayout.LEFT));
			
		envrPanel.setBackground (FugacityConstants.BG_COLOR);
		
		envrPanel.setBorder (
			BorderFactory.createTitledBorder (
				outlinedBorder,
				"Environment"
			)
		);	

		tempLabel = new JLabel ("Temperature (Degrees Centigrade):   ");
		tempText = new JTextField (8);
		
		// The field is left blank in the saturated zone, where print also skips the temperature
		// block.
		if (data.vadose)
			tempText.setText (Float.toString (data.tSoil));		

		// Pressing Enter in the field fires actionPerformed on this panel.
		tempText.addActionListener (this);
		
		envrPanel.add (tempLabel);
		envrPanel.add (tempText);
		
	/* Properties, Output Panes */
		
		propertiesTabbedPane = new JTabbedPane();
		
		propertiesTabbedPane.setBorder				(outlinedBorder);
		propertiesTabbedPane.setBackground			(FugacityConstants.HDR_BG_COLOR);
		propertiesTabbedPane.setForeground			(Color.black);
		
		// Tab order: soil, NAPL and chemical inputs, then zone and temperature.
		propertiesTabbedPane.addTab("Soil Properties", soilScrollPane);
		propertiesTabbedPane.addTab("NAPL Properties", naplScrollPane);
		propertiesTabbedPane.addTab("Chemical Properties", chemScrollPane);
		propertiesTabbedPane.addTab("Relation to water table", zonePanel);
		propertiesTabbedPane.addTab("Temperature", envrPanel);
		
		// Cell (0,0) of the top-level grid, one cell wide. In column 0, weighty 25 here, 15 for
		// the spacer and 55 for the output tabs set how extra height is shared; ipady 10 adds
		// height padding.
		buildConstraints (constraints, GridBagConstraints.CENTER,
						   GridBagConstraints.BOTH, 0, 0, 1, 1, 0, 10, insets,
						   50.0, 25.0);
		gridBag.setConstraints (propertiesTabbedPane, constraints);
		
		/* Filling up empty space .. */
		emptyPanel = new JPanel ();
		emptyPanel.setBackground (FugacityConstants.BG_COLOR);
		
		// Row 1 of column 0 holds an empty spacer panel between the input and output tabs.
		buildConstraints (constraints, GridBagConstraints.CENTER,
						   GridBagConstraints.BOTH, 0, 1, 1, 1, 0, 0, insets,
						   50.0, 15.0);
		gridBag.setConstraints (emptyPanel, constraints);
		
	/* Organize Output Panels */
	/* 1st Pane */
		calcsPanel = new JPanel (gridBag);
		
		// Inside calcsPanel the two tables sit at rows 0 and 1 with weighty 40 and 60, so calc2
		// gets the larger share of spare height.
		buildConstraints (constraints, GridBagConstraints.CENTER,
						   GridBagConstraints.BOTH, 0, 0, 1, 1, 0, 10, insets,
						   100.0, 40.0);
		gridBag.setConstraints (calc1ScrollPane, constraints);
		buildConstraints (constraints, GridBagConstraints.CENTER,
						   GridBagConstraints.BOTH, 0, 1, 1, 1, 0, 10, insets,
						   100.0, 60.0);
		gridBag.setConstraints (calc2ScrollPane, constraints);
		
		calcsPanel.add (calc1ScrollPane);
		calcsPanel.add (calc2ScrollPane);
	/* 2nd Pane */
		coeffEqPanel = new JPanel (gridBag);
	
		// Coefficients get weighty 60 over the equations' 40.
		buildConstraints (constraints, GridBagConstraints.CENTER,
						   GridBagConstraints.BOTH, 0, 0, 1, 1, 0, 10, insets,
						   100.0, 60.0);
		gridBag.setConstraints (coeffScrollPane, constraints);
		buildConstraints (constraints, GridBagConstraints.CENTER,
						   GridBagConstraints.BOTH, 0, 1, 1, 1, 0, 10, insets,
						   100.0, 40.0);
		gridBag.setConstraints (eqScrollPane, constraints);
		
		coeffEqPanel.add (coeffScrollPane);
		coeffEqPanel.add (eqScrollPane);
	/* 3rd Pane */
		massMolPanel = new JPanel (gridBag);
		
		// The mol-mass table and the mole-fraction table share the height evenly, 50 and 50.
		buildConstraints (constraints, GridBagConstraints.CENTER,
						   GridBagConstraints.BOTH, 0, 0, 1, 1, 0, 10, insets,
						   100.0, 50.0);
		gridBag.setConstraints (massMolScrollPane, constraints);
		buildConstraints (constraints, GridBagConstraints.CENTER,
						   GridBagConstraints.BOTH, 0, 1, 1, 1, 0, 10, insets,
						   100.0, 50.0);
		gridBag.setConstraints (molFractScrollPane, constraints);
		
		massMolPanel.add (massMolScrollPane);
		massMolPanel.add (molFractScrollPane);
	/* 4th Pane */
		concPanel = new JPanel (gridBag);

		// The mass-based concentrations go above the mol-based ones, with even weights.
		buildConstraints (constraints, GridBagConstraints.CENTER,
						   GridBagConstraints.BOTH, 0, 0, 1, 1, 0, 10, insets,
						   100.0, 50.0);
		gridBag.setConstraints (concMassScrollPane, constraints);
		buildConstraints (constraints, GridBagConstraints.CENTER,
						   GridBagConstraints.BOTH, 0, 1, 1, 1, 0, 10, insets,
						   100.0, 50.0);
		gridBag.setConstraints (concMolScrollPane, constraints);
		
		concPanel.add (concMassScrollPane);
		concPanel.add (concMolScrollPane);
	/* Set up tabbed pane for all output */
		outputTabbedPane = new JTabbedPane ();

		outputTabbedPane.setBorder (outlinedBorder);
		outputTabbedPane.setBackground (FugacityConstants.HDR_BG_COLOR);
		outputTabbedPane.setForeground		(Color.black);

		// Tab order of the results: calculations, coefficients and equations, mol masses, gram
		// masses, concentrations.
		outputTabbedPane.addTab ("Calculations", calcsPanel);
		outputTabbedPane.addTab ("Coefficients and Equations", coeffEqPanel);
		outputTabbedPane.addTab ("Mass (mols)", massMolPanel);
		outputTabbedPane.addTab ("Mass (grams)", massGramScrollPane);
		outputTabbedPane.addTab ("Concentrations", concPanel);
		
		// Row 2 of column 0, with the largest weighty in that column.
		buildConstraints (constraints, GridBagConstraints.CENTER,
						   GridBagConstraints.BOTH, 0, 2, 1, 1, 0, 10, insets,
						   50.0, 55.0);
		gridBag.setConstraints (outputTabbedPane, constraints);		

	/* Set up piechart and bar chart panes */
	/* Piecharts initialization */
		for (int i = 0; i < NUM_UNITS; i++) {

			// For each unit, one grid column of NUM_CONTAMINANTS pie charts inside a scroll pane
			// titled from PIE_TITLE[i].
			piePanel [i] = new JPanel (new GridLayout (NUM_CONTAMINANTS,1));
			piePanel [i].setBackground (FugacityConstants.BG_COLOR);
			
			pieScrollPane [i] = new JScrollPane (piePanel [i]);
			pieScrollPane [i].setOpaque (true);
			pieScrollPane [i].setBackground (Color.white);
			pieScrollPane [i].getViewport().setBackground (FugacityConstants.BG_COLOR);
			pieScrollPane [i].setBorder(
				BorderFactory.createTitledBorder (
					outlinedBorder,
					FugacityConstants.PIE_TITLE [i]
				)
			);
			
			for (int j = 0; j < NUM_CONTAMINANTS; j++ ) {
				
				// Each chart starts with an empty dataset and the constituent's name as its title;
				// solve later replaces the dataset through piePlot.
				pieData = new DefaultPieDataset ();
				pieChart [i][j] = ChartFactory.createPieChart (
					data.constituentName [j],
					pieData,
					true
				);
				piePlot [i][j] = pieChart [i][j].getPlot();
	
				// Vertical gradient from white at y 0 to GRAD_COLOR at y 1000, in the chart's own
				// coordinates.
				pieChart [i][j].setBackgroundPaint (
					new GradientPaint (
						0, 0, Color.white, 
						0, 1000, FugacityConstants.GRAD_COLOR
					)
				);
							
				pieChartPanel [i][j] = new ChartPanel (pieChart [i][j]);
				// Fixed preferred size. With the charts stacked in a single column, the pie panel
				// asks for NUM_CONTAMINANTS times 420 pixels of height, and its scroll pane lets
				// the user scroll through that.
				pieChartPanel [i][j].setPreferredSize (new Dimension (400, 420));
				pieChartPanel [i][j].setBorder(outlinedBorder);
				
				piePanel [i].add (pieChartPanel [i][j]);

			}
			
		}
/* Barchart initialization */
		barChart = ChartFactory.createVerticalBarChart (
		                   "% Mol Fraction", // title
		                   "Constituents", // domain axis label
		                   "", // range axis label
		                   barChartDataset, // data
		                   true // include legend
		                   );
		                   
		// Same gradient background as the pie charts.
		barChart.setBackgroundPaint (
			new GradientPaint (
				0,0, Color.white, 0, 1000, FugacityConstants.GRAD_COLOR
			)
		);
		
		// The cast holds because createVerticalBarChart builds a CategoryPlot. barPlot is kept so
		// that solve can set its dataset.
		barPlot = (CategoryPlot) barChart.getPlot();
		barPlot.setCategoryGapsPercent (0.1);
		barPlot.setItemGapsPercent (0.0);
		
		barChartPanel = new ChartPanel (barChart);
		barChartPanel.setBorder (outlinedBorder);
		
/* Chartstabbedpanel initialization */
		
		chartsTabbedPane = new JTabbedPane ();
		
		chartsTabbedPane.setBorder			(outlinedBorder);
		chartsTabbedPane.setBackground		(FugacityConstants.HDR_BG_COLOR);
		chartsTabbedPane.setForeground		(Color.black);
		
		
		// Tab positions follow the unit indices: the mol pies come first and the gram pies second.
		chartsTabbedPane.addTab ("Mass (mols)", pieScrollPane [MOL_UNITS]);
		chartsTabbedPane.addTab ("Mass (grams)", pieScrollPane [GRAM_UNITS]);
		chartsTabbedPane.addTab ("% Mol Fraction", barChartPanel);
		
		// Column 1 spans rows 0 to 2, so the charts run the full height beside the three stacked
		// components. Fill BOTH leaves the NORTH anchor with no effect, and ipadx 10 widens the
		// column.
		buildConstraints (constraints, GridBagConstraints.NORTH,
			 			   GridBagConstraints.BOTH, 1, 0, 1, 3, 10, 0, insets,
			 			   50.0, 100.0);
		gridBag.setConstraints (chartsTabbedPane, constraints);
	
/* Show Sample Data */			
		solve();
		
	/* Fill Components into Applet*/
		add (propertiesTabbedPane);
		// Added without constraint arguments: the gridBag supplies the constraints stored earlier
		// by setConstraints. solve has already filled every table and chart before these
		// components are added.
		add (emptyPanel);
		add (outputTabbedPane);
		add (chartsTabbedPane);
	/* Repaint Applet */

		setBorder (outlinedBorder);		
		setVisible (true);		
		
	}
/* Load Data */
	boolean loadData (String fugacityFile) {
		
		// Stored before the load, so the new name is kept even when loading fails.
		this.fugacityFile = fugacityFile;

		// In an applet a relative name is resolved against fugacityURL, following java.net.URL
		// rules.
		if (inApplet) {
			
			try {
				fileURL = new URL (fugacityURL, this.fugacityFile);
			}
			
			catch (MalformedURLException e) {
				
				String				msg = "MalformedURLException";
				// Shows the error and returns false. data keeps its previous value.
				JOptionPane.showMessageDialog (fugacityParent, msg, "Error occurred", JOptionPane.ERROR_MESSAGE);
				return false;
				
			}			
		
		}
		
		else
			fileURL = null;

		// FugacityData gets both the name and the URL; in the application the URL is null.
		try {
			data = new FugacityData (this.fugacityFile, fileURL);
			return true;
		}

		catch (JDOMException e) {
			
			// Only JDOMException is caught here; any other exception from the FugacityData
			// constructor propagates to the caller. On the first load data is still null after a
			// failure.
			String					msg = "JDOM Exception: " + e.getMessage();
			JOptionPane.showMessageDialog (fugacityParent, msg, "Error occurred", JOptionPane.ERROR_MESSAGE);
			return false;		
		}
		
	}
/* Define Tables */
	void defineTables() {
		
		// Input models get the data object and this panel, and this panel listens for their
		// events. Output models take no data and are filled only by the setters that solve calls.
		soilTableModel = new SoilTableModel (data, this);
		soilTableModel.addTableModelListener	(this);
		
		soilTable = new JTable();
		soilTable.setCellSelectionEnabled (true);
		soilTable.setRowSelectionAllowed	(false);
		soilTable.setColumnSelectionAllowed	(false);

		naplTableModel = new NAPLTableModel (data, this);
		naplTableModel.addTableModelListener	(this);
		
		naplTable = new JTable();
		naplTable.setCellSelectionEnabled (true);
		naplTable.setRowSelectionAllowed	(false);
		naplTable.setColumnSelectionAllowed	(false);
		
		chemTableModel = new ChemTableModel (data, this);
		chemTableModel.addTableModelListener	(this);
		
		chemTable = new JTable();
		chemTable.setCellSelectionEnabled (true);
		chemTable.setRowSelectionAllowed	(false);
		chemTable.setColumnSelectionAllowed	(false);
					
		calc1TableModel = new Calc1TableModel ();
		calc1Table = new JTable ();
		calc2TableModel = new Calc2TableModel ();
		calc2Table = new JTable ();
		
		coeffTableModel = new CoeffTableModel ();
		coeffTable = new JTable ();
		eqTableModel = new EqTableModel ();
		eqTable = new JTable ();
		
		// The boolean selects the variant: true for the mol table and false for the grams table,
		// with the same meaning for ConcTableModel below.
		massMolTableModel = new MassTableModel (true);
		massMolTable = new JTable ();
		molFractTableModel = new MoleFractTableModel ();
		molFractTable = new JTable ();
		massGramTableModel = new MassTableModel (false);
		massGramTable = new JTable ();
		
		concMassTableModel = new ConcTableModel (false);
		concMassTable = new JTable ();
		concMolTableModel = new ConcTableModel (true);
		concMolTable = new JTable ();
		
		// Only the three input tables pass a real editable column range. Every output table passes
		// NULL_INPUT_COLNUM for both ends.
		soilScrollPane =
			setupTable (soilTable, soilTableModel, "General Soil Properties", SOIL_INPUT_COLNUM, SOIL_INPUT_COLNUM);
		naplScrollPane =
			setupTable (naplTable, naplTableModel, "Non-Aqueous Phase Liquid (NAPL) Properties", NAPL_INPUT_COLNUM, NAPL_INPUT_COLNUM);
		chemScrollPane =
			setupTable (chemTable, chemTableModel, "Properties of NAPL Constituents", CHEM_START_INPUT_COLNUM, CHEM_END_INPUT_COLNUM);
		
		calc1ScrollPane =
			setupTable (calc1Table, calc1TableModel, " ", NULL_INPUT_COLNUM, NULL_INPUT_COLNUM);
		calc2ScrollPane =
			setupTable (calc2Table, calc2TableModel, " ", NULL_INPUT_COLNUM, NULL_INPUT_COLNUM);
		
		coeffScrollPane =
			setupTable (coeffTable, coeffTableModel, "Coefficients", NULL_INPUT_COLNUM, NULL_INPUT_COLNUM);
		eqScrollPane =
			setupTable (eqTable, eqTableModel, "Equations", NULL_INPUT_COLNUM, NULL_INPUT_COLNUM);
		
		massMolScrollPane =
			setupTable (massMolTable, massMolTableModel, "Mass of i in each phase (in mols)", NULL_INPUT_COLNUM, NULL_INPUT_COLNUM);
		molFractScrollPane =
			setupTable (molFractTable, molFractTableModel, "% Mole fraction in each phase", NULL_INPUT_COLNUM, NULL_INPUT_COLNUM);
		massGramScrollPane =
			setupTable (massGramTable, massGramTableModel, "Mass of i in each phase (in grams)", NULL_INPUT_COLNUM, NULL_INPUT_COLNUM);
		
		concMolScrollPane =
			setupTable (concMolTable, concMolTableModel, "Concentrations (mol based)", NULL_INPUT_COLNUM, NULL_INPUT_COLNUM);
		concMassScrollPane =
			setupTable (concMassTable, concMassTableModel, "Concentrations (mass based)", NULL_INPUT_COLNUM, NULL_INPUT_COLNUM);
																								
	}

	/**
	 * Wires a table to its model with columns built by hand from FugacityTableModel's widths and
	 * alignments. Columns from firstEditableCol to lastEditableCol inclusive use the shared input
	 * renderer, and every column uses the shared editor.
	 */
	JScrollPane setupTable (JTable table, FugacityTableModel tableModel, String tableTitle, int firstEditableCol, int lastEditableCol) {
						
		JScrollPane		scrollPane;
		JTableHeader	tableHeader;
		TableColumn		tableColumn;
		
		// Must come before setModel. Otherwise JTable would create default columns from the model,
		// and the loop below would add a second set.
		table.setAutoCreateColumnsFromModel	(false);
		table.setModel (tableModel);
	
		for (int j = 0; j < tableModel.getColumnCount(); j++) {
			
			// View column j shows model column j at the model's width, each with its own new
			// DefaultTableCellRenderer.
			tableColumn =
				new TableColumn (
					j,
					tableModel.getColumnWidth(j),
					new DefaultTableCellRenderer(),
					cellEditor
				);
			
			// The range check is inclusive. The cast after this needs colorRenderer to be a
			// DefaultTableCellRenderer, and because it is one shared instance, each alignment set
			// on it replaces the last, so all input columns take the alignment of the last
			// editable column handled.
			if (j >= firstEditableCol && j <= lastEditableCol)
				tableColumn.setCellRenderer (colorRenderer);
				
			((DefaultTableCellRenderer) tableColumn.getCellRenderer()).setHorizontalAlignment(
				tableModel.getColumnAlignment(j)
			);
																		
			// Added in model order, so view index j matches model index j.
			table.addColumn (tableColumn);

		}
							
	/* Table Header */
		tableHeader = table.getTableHeader ();
		// Reordering is off, which keeps every view column at its model index.
		tableHeader.setReorderingAllowed(false);
		tableHeader.setBorder (BorderFactory.createRaisedBevelBorder());
		tableHeader.setForeground (Color.black);
		tableHeader.setBackground (FugacityConstants.HDR_BG_COLOR);

	/* Scroll Pane */
		scrollPane = new JScrollPane (table);
		scrollPane.setOpaque(true);
		scrollPane.setBackground (Color.white);
		
		// The viewport colour fills the area below the last row.
		scrollPane.getViewport().setBackground (FugacityConstants.BG_COLOR);
		scrollPane.setBorder(
			BorderFactory.createTitledBorder (
				outlinedBorder,
				tableTitle
			)
		);
		
		return scrollPane;
		
	}

	/**
	 * Reloads the scenario from another file, refills the three input models, syncs the zone
	 * buttons and the temperature field, then recomputes and repaints once.
	 */
	void loadModel (String modelFileName) {

		/* Suppress recalculation while the table models are refilled */
		sampleLoaded = false;
			
		// On failure the previous data object stays in place, and table edits recompute it again.
		if (!loadData (modelFileName)) {
			sampleLoaded = true;
			return;
		}
		
		// The buttons mirror the new file's zone.
		if (data.vadose) {
			vadoseButton.setSelected (true);
			saturatedButton.setSelected (false);
		}
		else {
			vadoseButton.setSelected (false);
			saturatedButton.setSelected (true);			
		}		
			
		// Any update events these setters fire are ignored by tableChanged while sampleLoaded is
		// false, so solve runs once below with all three models refilled.
		soilTableModel.setDataValues (data);
		naplTableModel.setDataValues (data);
		chemTableModel.setDataValues (data);
		
		// The saturated zone gets a single space, which actionPerformed rejects as not a number.
		if (data.vadose)
			tempText.setText (Float.toString (data.tSoil));
		else
			tempText.setText (" ");
		
		// Recomputation is enabled again before the explicit solve call.
		sampleLoaded = true;
				
		solve ();
					
		repaintAll ();
			
	}
	
/* Model Routines */

	void solve() {
		
	/* Calc 1 Results */
		vw = data.vc * data.theta * data.n;
		// vw is vc*theta*n, so vc 1000, theta 0.3 and n 0.4 give 120. xs is rho*vc, so rho 1.6
		// gives 1600. These are the figures the worked example below uses.
		xs = data.rho * data.vc;
		// rhoNapl*vc*vNaplVc is a mass in kg; times 1000 gives grams, and dividing by mwNapl gives
		// mol. rhoNapl 0.8, vNaplVc 0.01 and mwNapl 100 give 8 kg, 8000 g and 80 mol. A zero
		// mwNapl gives Infinity or NaN.
		xNapl = data.rhoNapl * data.vc * data.vNaplVc * 1000 / data.mwNapl;
		// The air volume is the pore space not filled by water: 1000*0.4*0.7 is 280. In the
		// saturated zone it is 0, which zeroes every air term below.
		if (data.vadose)
			vv = data.vc * data.n * (1 - data.theta);
		else
			vv = 0f;
		// setVv also receives the zone flag.
		calc1TableModel.setVw (vw);
		calc1TableModel.setXs (xs);
		calc1TableModel.setXnapl (xNapl);
		calc1TableModel.setVv (vv, data.vadose);
	/* Calc 2 Results */
		for (int i = 0; i < NUM_CONTAMINANTS; i++) {
			// logKoc is logKow minus 0.21, so logKow 2.21 gives 2.0 and koc 100, and foc 0.0083
			// then gives kd 0.83. mt0 is xNapl*x0, so x0 0.5 gives 40 mol. Table rows are numbered
			// from 1, hence i + 1.
			logKoc [i] = data.logKow [i] - 0.21f;
			koc [i] = (float)Math.pow (10.0, logKoc [i]);
			kd [i] = koc [i] * data.foc;
			mt0 [i] = xNapl * data.x0 [i];
			calc2TableModel.setLogkoc(logKoc [i], i + 1);
			calc2TableModel.setKoc (koc [i], i + 1);
			calc2TableModel.setKd (kd [i], i + 1);
			calc2TableModel.setMt0 (mt0 [i], i + 1);
		}
	/* Coefficients Table Results */
		// R*T for the air terms below, in L-atm/mol.
		float rt = (data.tSoil + 273.15f) * 0.08207f;
		for (int i = 0; i < NUM_CONTAMINANTS; i++) {
			// Closed-form solution of the balance mt0 = x*s0*vw + x*kd*s0*xs + x*xNapl + x*kH*s0*vv/RT.
			// With s0 0.01, vw 120, kd 0.83, xs 1600, xNapl 80, kH 5, vv 280, 25 degrees and mt0 40,
			// the denominator is 1.2 + 13.28 + 80 + 0.57 = 95.05, so x is about 0.4208. The air
			// term is 0 in the saturated zone, where vv is 0.
			x [i] = mt0 [i] / (data.s0[i] * vw + kd[i] * data.s0[i] * xs + xNapl
				+ data.kH [i] * data.s0[i] * vv / rt);
			// In the example, cw is 0.4208 * 0.01, about 0.0042083 mol/L.
			cw [i] = x [i] * data.s0[i];
			// In the example, cs is 0.4208 * 0.83 * 0.01, about 0.003493 mol/kg.
			cs [i] = x [i] * kd [i] * data.s0 [i];
			if (data.vadose) {
				// kH * cw is a partial pressure in atm, and dividing by R*T (R = 0.08207
				// L-atm/(mol K), T in kelvin) turns it into mol/L. At 25 degrees, 298.15 * 0.08207
				// is about 24.47, so kH 5 and cw 0.0042083 give about 0.00086 mol/L. Reads
				// data.tSoil, not the text field.
				cv [i] = (data.kH [i] * cw [i]) / rt;
			}
			else
				cv [i] = 0f;
			// setCv also receives the zone flag.
			coeffTableModel.setX(x[i], i + 1);
			coeffTableModel.setCw(cw[i], i + 1);
			coeffTableModel.setCs(cs[i], i + 1);
			coeffTableModel.setCv(cv[i], i + 1, data.vadose);
		}
	/* Equations Results */
		for (int i = 0; i < NUM_CONTAMINANTS; i++) {
			// Recomputes the same sum that x was solved from, so mt equals mt0 up to float
			// rounding. In the example, 0.505 + 5.589 + 33.666 + 0.241 = 40.001.
			mt [i] = cw [i] * vw + cs [i] * xs + x [i] * xNapl + cv [i] * vv;
			// Relative error: 40 against 40.001 gives about -0.000025. A zero mt0 makes x and mt 0
			// as well, so this becomes 0/0, which is NaN.
			error [i] = (mt0 [i] - mt [i]) / mt0[i];
			eqTableModel.setMt (mt [i], i + 1);
			eqTableModel.setError (error [i], i + 1);
		}
	/* Mass Table Results */
		for (int i = 0; i < NUM_CONTAMINANTS; i++) {
			/* Molar Basis */
			mw [i] = cw [i] * vw;
			// Mass per phase is concentration times that phase's volume or mass. The example gives
			// mw 0.505, ms 5.589 and mn 33.666 mol.
			ms [i] = cs [i] * xs;
			mn [i] = x [i] * xNapl;
			sigmaMols [i] = mw [i] + ms [i] + mn [i];
			// The air mass is part of the balance x was solved from, so sigmaMols equals mt0: with
			// cv 0.00086 and vv 280 it is about 0.241 mol of the 40.
			if (data.vadose) {
				mv [i] = cv [i] * vv;
				sigmaMols [i] = sigmaMols [i] + mv [i];
			}
			else
				mv [i] = 0f;
			// The row index is again i + 1, and setMv receives the zone flag.
			massMolTableModel.setMw (mw [i], i + 1);
			massMolTableModel.setMs (ms [i], i + 1);
			massMolTableModel.setMn (mn [i], i + 1);
			massMolTableModel.setMv (mv [i], i + 1, data.vadose);
			massMolTableModel.setSigma (sigmaMols [i], i + 1);
			/* Pie Chart */
			pieData = new DefaultPieDataset();
			// A fresh dataset for each constituent. Air is added as a fourth slice only in the
			// vadose zone, so saturated-zone pies have three slices.
			pieData.setValue ("Water", new Float (mw [i]));
			pieData.setValue ("Soil", new Float (ms [i]));
			pieData.setValue ("NAPL", new Float (mn [i]));
			if (data.vadose)
				pieData.setValue ("Air", new Float (mv [i]));
			// The same dataset is shown and kept for print.
			piePlot [MOL_UNITS][i].setDataset (pieData);
			printPieData [MOL_UNITS][i] = pieData;
		}
	/* Concentration Table Results */
		for (int i = 0; i < NUM_CONTAMINANTS; i++) {
			/* Molar Basis */
			concW [i] = mw [i] / vw;
			// concW is mw/vw, which gives back cw, and concS is ms/xs, which gives back cs; in the
			// example 0.505/120 is about 0.0042.
			concS [i] = ms [i] / xs;
			// Divides by the NAPL volume in litres: 0.01 * 1000 = 10 L, so 33.666 mol gives 3.3666.
			// A vNaplVc of 0 gives Infinity or NaN.
			concN [i] = mn [i] / (data.vNaplVc * data.vc);
			concMolTableModel.setConcw(concW[i], i + 1);
			concMolTableModel.setConcs(concS[i], i + 1);
			concMolTableModel.setConcn(concN[i], i + 1);
		}
	/* Mole Fraction Table Results */
		for (int i = 0; i < NUM_CONTAMINANTS; i++) {
			// Percent of the phase total including air, so fw + fs + fn (+ fv) is 100 up to
			// rounding. In the example, fw is 0.505 / 40 * 100, about 1.26. A zero sigmaMols
			// gives NaN in every fraction.
			fw [i] = mw [i] / sigmaMols [i] * 100f;
			fs [i] = ms [i] / sigmaMols [i] * 100f;
			fn [i] = mn [i] / sigmaMols [i] * 100f;
			// This sum leaves out air until the vadose branch below adds fv.
			sigmaPercent [i] = fw [i] + fs [i] + fn [i];
			if (data.vadose) {
				fv [i] = mv [i] / sigmaMols [i] * 100f;
				sigmaPercent [i] = sigmaPercent [i] + fv [i];
			}
			else
				fv [i] = 0f;
			molFractTableModel.setFw(fw[i], i + 1);
			molFractTableModel.setFs(fs[i], i + 1);
			molFractTableModel.setFn(fn[i], i + 1);
			molFractTableModel.setFv(fv[i], i + 1, data.vadose);
			molFractTableModel.setSigma (sigmaPercent [i], i + 1);
		}
		/* Bar Chart */
		if (data.vadose)
			barChartDataset = new MolFractCategoryDataset (fw, fs, fn, fv);
		else
			barChartDataset = new MolFractCategoryDataset (fw, fs, fn);
		// A new dataset replaces the previous one on every solve. The four-array form adds the air
		// series in the vadose zone.
		barPlot.setDataset (barChartDataset);

	/* Mass Table Results */
		for (int i = 0; i < NUM_CONTAMINANTS; i++) {
			/* Grams Basis */
			mwGrams [i] = mw [i] * data.mWt [i];
			// Grams are mols times the constituent's molecular weight: with mWt 100, mw 0.505 mol
			// becomes 50.5 g.
			msGrams [i] = ms [i] * data.mWt [i];
			mnGrams [i] = mn [i] * data.mWt [i];
			sigmaGrams [i] = mwGrams [i] + msGrams [i] + mnGrams [i];
			// The air mass and its share of the total are added only in the vadose zone, as in the
			// mol loop.
			if (data.vadose) {
				mvGrams [i] = mv [i] * data.mWt [i];
				sigmaGrams [i] = sigmaGrams [i] + mvGrams [i];
			}
			else
				mvGrams [i] = 0f;
			// The grams table gets the same layout of setters as the mol table.
			massGramTableModel.setMw (mwGrams [i], i + 1);
			massGramTableModel.setMs (msGrams [i], i + 1);
			massGramTableModel.setMn (mnGrams [i], i + 1);
			massGramTableModel.setMv (mvGrams [i], i + 1, data.vadose);
			massGramTableModel.setSigma (sigmaGrams [i], i + 1);
			/* Pie Chart */
			pieData = new DefaultPieDataset();
			// Pie slices in grams, with the same Air rule as the mol pies.
			pieData.setValue ("Water", new Float (mwGrams [i]));
			pieData.setValue ("Soil", new Float (msGrams [i]));
			pieData.setValue ("NAPL", new Float (mnGrams [i]));
			if (data.vadose)
				pieData.setValue ("Air", new Float (mvGrams [i]));
			piePlot [GRAM_UNITS][i].setDataset (pieData);
			printPieData [GRAM_UNITS][i] = pieData;
		}
	/* Concentration Table Results */
		for (int i = 0; i < NUM_CONTAMINANTS; i++) {
			/* Mass Basis */
			massConcW [i] = mwGrams [i] * 1000f / vw;
			// Times 1000 turns grams into milligrams: 50.5 g in vw 120 L is about 420.8 mg/L. For
			// soil, grams per kg of xs times 1000 give mg/kg.
			massConcS [i] = msGrams [i] * 1000f / xs;
			// Uses the same NAPL volume divisor as concN: 33.666 mol at 100 g/mol is 3366.6 g, so
			// 10 L gives about 336660 mg/L.
			massConcN [i] = mnGrams [i] * 1000f / (data.vNaplVc * data.vc);
			concMassTableModel.setConcw(massConcW[i], i + 1);
			concMassTableModel.setConcs(massConcS[i], i + 1);
			concMassTableModel.setConcn(massConcN[i], i + 1);
		}
	/* Recalculate All Column Widths */
		calcColumnWidths (soilTable);
		// Widths are recomputed for every table, input tables included, because the new numbers
		// change how wide each cell renders.
		calcColumnWidths (naplTable);
		calcColumnWidths (chemTable);
		calcColumnWidths (calc1Table);
		calcColumnWidths (calc2Table);
		calcColumnWidths (coeffTable);
		calcColumnWidths (eqTable);
		calcColumnWidths (massMolTable);
		calcColumnWidths (massGramTable);
		calcColumnWidths (molFractTable);
		calcColumnWidths (concMassTable);
		calcColumnWidths (concMolTable);
		// Repaints the tables only; callers that need the panels and charts redrawn call
		// repaintAll after this.
		repaintTables ();
		
	}

	/**
	 * Sizes each column to the widest of its header and all of its cells as rendered. It then sets
	 * the table's preferred viewport width to the sum of those widths plus one column margin per
	 * column. A column with a 60-pixel header and cells of 45 and 72 gets 72; three columns of 70,
	 * 80 and 90 with margin 1 give 243.
	 */
	void calcColumnWidths (JTable table) {
	
		JTableHeader					tableHeader = table.getTableHeader();
		TableCellRenderer				table_renderer = null;
		TableColumnModel				columnModel = table.getColumnModel();
		TableModel						model = table.getModel();
		int								width = 0;
		int								total_width = 0;
		
		int								c, r;
	
		TableColumn						table_column;
		TableCellRenderer				header_renderer;
		TableCellRenderer				cell_renderer;
		
		int								row_count = model.getRowCount();
		int								model_column;
	
		// A table without a header is still sized from its cells alone.
		if (tableHeader != null)
			table_renderer = tableHeader.getDefaultRenderer();
	
		// Walks the columns from last to first. Each column is measured on its own, so the order
		// does not change the result.
		for (c = columnModel.getColumnCount() - 1; c >= 0; c--) {
			
		/* Get current column */
			table_column = columnModel.getColumn (c);
			model_column = table_column.getModelIndex();
		
		/* Get Header Width */
			header_renderer = table_column.getHeaderRenderer();
			// -1 marks no measurement. If neither a header renderer nor a cell renderer exists,
			// the column keeps its current preferred width.
			width = -1;
			// A column without a header renderer of its own falls back to the header's default
			// renderer.
			if (header_renderer == null)
				header_renderer = table_renderer;
			if (header_renderer != null) {
				width =
					header_renderer
						.getTableCellRendererComponent(
							table,
							table_column.getHeaderValue(),
							false,
							false,
							-1,
							c
						)
					.getPreferredSize().width;
			}
		/* Cell Widths */
			cell_renderer = table_column.getCellRenderer();
			// Without a column renderer, the table's default renderer for the model column's class
			// is used.
			if (cell_renderer == null)
				cell_renderer =
					table.getDefaultRenderer ( model.getColumnClass (model_column));
			if (cell_renderer != null) {
				// Every row is rendered and measured, from the last row up, and the widest value
				// seen so far is kept.
				for (r = row_count - 1; r >= 0; r--) {
					width =
						Math.max (
							width,
							cell_renderer
								.getTableCellRendererComponent (
									table,
									model.getValueAt(r, model_column),
									false,
									false,
									r,
									c
								)
							.getPreferredSize().width
						);
				}
			}
			if (width >= 0)
				table_column.setPreferredWidth (width);
			// Adds either the width just set or, when nothing was measured, the old preferred
			// width.
			total_width += table_column.getPreferredWidth();
		}
	
	/* Set Table Width */
		total_width += columnModel.getColumnCount() * columnModel.getColumnMargin ();
		
		// Only the width of the preferred viewport size changes; the height stays as it was.
		Dimension preferredScrollableViewportSize = table.getPreferredScrollableViewportSize ();
		preferredScrollableViewportSize.width = total_width;
		table.setPreferredScrollableViewportSize (preferredScrollableViewportSize);
		
		// -1 means no column is being dragged, so the table spreads any difference from its actual
		// width across its columns according to its auto-resize mode.
		table.sizeColumnsToFit (-1);
		if (tableHeader != null)
			tableHeader.repaint ();
		
		return;
	
	}

/* Utility Routines */
	void buildConstraints (GridBagConstraints gbc,
			int anchor, int fill,		int gridx, int gridy, int gridwidth,
			int gridheight, int ipadx, int ipady, Insets insets,
			double weightx, double weighty) {
					
		// Sets all eleven fields on each call, so the one shared constraints object can be reused
		// for every component with nothing left over from the one before.
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.insets = insets;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
						
	}

	/**
	 * Accessors for the three input tables and the mole-fraction table. They return the live
	 * JTable instances.
	 */
	JTable getSoilTable () {
		return soilTable;
	}

	JTable getNAPLTable () {
		return naplTable;
	}
	
	JTable getChemTable () {
		return chemTable;
	}
	
	JTable getMolFractTable () {
		return molFractTable;
	}
		
/* Event Handlers */
/* Only update events recalculate the model. */

	public void tableChanged (TableModelEvent event) {
		
		// Only UPDATE events matter. INSERT, DELETE and any other type fall through the switch
		// with no effect.
		switch (event.getType ()) {
			
			case TableModelEvent.UPDATE:
				
				// Skipped while loadModel refills the models and before initFugacity has finished,
				// so solve never runs on half-loaded data.
				if (sampleLoaded) {				
					solve ();					
					repaintAll ();
				}
			break;
				
		}		
		
		
	}
	
	public void actionPerformed (ActionEvent event) {
		
		Object source = event.getSource ();
		
		if (source instanceof JTextField) {

			// Enter in the temperature field puts its number into data.tSoil, which solve reads.
			if (source == tempText) {			
				try {
					// new Float(String) parses like Float.valueOf and ignores surrounding
					// whitespace: " 25 " gives 25.0. The single space that loadModel writes in the
					// saturated zone is empty after trimming and throws.
					data.tSoil = new Float (tempText.getText ()).floatValue ();
				} catch (NumberFormatException e) {
					// A rejected entry leaves data.tSoil unchanged and skips solve.
					invalidInput ();
					return;
				}
				// In the saturated zone vv and cv are 0, so a new temperature changes no result
				// there.
				solve ();
			}			
			
		}
		
	}
		
/* Repaint Methods */

	void repaintTables () {
		
		// Refreshes every input and output table after solve has pushed new values into their
		// models.
		soilTable.repaint ();
		naplTable.repaint ();
		chemTable.repaint ();
		
		calc1Table.repaint ();
		calc2Table.repaint ();
		coeffTable.repaint ();
		eqTable.repaint ();
		massMolTable.repaint ();
		massGramTable.repaint ();
		molFractTable.repaint ();
		concMassTable.repaint ();
		concMolTable.repaint ();
			
	}
	
	void repaintAll () {
		
		// resizeAndRepaint also lays out the soil table header again, not only redraws it.
		soilTable.getTableHeader ().resizeAndRepaint ();
		
		zonePanel.repaint ();
		
		envrPanel.repaint ();
				
		emptyPanel.repaint ();
		
		repaintTables ();
		
		propertiesTabbedPane.repaint ();
		outputTabbedPane.repaint ();
		
		for (int i = 0; i < NUM_UNITS; i++) {
			
			piePanel [i].repaint ();
			pieScrollPane [i].repaint ();
			
			for (int j = 0; j < NUM_CONTAMINANTS; j++) {
				
				pieChartPanel [i][j].repaint ();
				
			}
			
		}
		
		barChartPanel.repaint ();
		
		chartsTabbedPane.repaint ();
		
	}
	
	/**
	 * Rounds half up to numPlaces decimals by flooring value*scale + 0.5 and scaling back.
	 * round(3.14159, 2) gives floor(314.659)/100 = 3.14, and halves move toward positive infinity.
	 * A negative numPlaces returns value unchanged. scale is an int, so numPlaces must stay at 9
	 * or below; print uses 2 to 8.
	 */
	static double round(
		double					value,
		int						numPlaces
	) {

		int scale = 1;
		
		if (numPlaces < 0) 
			return value;
		
		for (int k = 0; k < numPlaces; k++)
			scale *= 10;
			
		return Math.floor(value * scale + 0.5) / scale;

	}
	
	/**
	 * Same rule as the double version. The floored value is cast to float before the division by
	 * scale, so the result has float precision; print's float results go through this overload.
	 */
	static float round(
		float					value,
		int						numPlaces
	) {

		int scale = 1;
		
		if (numPlaces < 0) 
			return value;
		
		for (int k = 0; k < numPlaces; k++)
			scale *= 10;
			
		return (float) Math.floor(value * scale + 0.5) / scale;

	}

	void invalidInput () {
		
		// Beeps, then shows the shared errorPane in a new modal dialog over fugacityParent.
		// setVisible does not return until the user closes the dialog.
		Toolkit.getDefaultToolkit().beep();
		errorPane.createDialog(fugacityParent, "Invalid Input").setVisible(true);		
		
	}	
	
	/**
	 * Builds HTML fragments from the inputs and from the fields the latest solve left behind. Each
	 * string goes, one call at a time and in order, to the page's writePrintWindow JavaScript
	 * function. Input values are written raw with Float.toString and results after round. At the
	 * end a new chart frame replaces any frame opened by an earlier print.
	 */
	void print (JSObject window) {

		String					zoneText;
		
		// The zone label printed with the inputs follows data.vadose.
		if (data.vadose)
			zoneText = "Vadose zone";
		else
			zoneText = "Saturated zone";
		
		// The title line is the scenario's modelDescr.
		String []				heading1 = {
			"<p align=\"left\"><font size=\"5\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;",
			data.modelDescr + "</font></p>",
			"<p align=\"left\">&nbsp;</p>"
		};
		
		String []				parameters =	{
			"<p align=\"left\"><font size=\"4\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;",
			"Input Parameters</font></p>"
		};

		String []				zoneHeader1 = {
			"<p>&nbsp;</p>",
			"<div align=\"center\">",
			"   <center>",
			"   <table border=\"0\" cellpadding=\"4\" width=\"80%\">",
			"     <tr>",
			"       <td width=\"50%\">Relation to water table:</td>"
		};
				
		String []				zoneHeader2 = {
			"       <td width=\"50%\"><font size=\"2\">" + zoneText + "</font></td>",
			"     </tr>",
			"   </table>",
			"   </center>",
			" </div>"
		};

		String []				temperatureHeader1 = {
			" <div align=\"center\">",
			"   <center>",
			"   <table border=\"0\" cellpadding=\"4\" width=\"80%\">",
			"     <tr>",
			"       <td width=\"50%\">Temperature (Degrees Centigrade):</td>"
		};
	
		// The temperature is taken from the text field as typed, not from data.tSoil.
		String []				temperatureHeader2 = {
			"       <td width=\"50%\"><font size=\"2\">" + tempText.getText() + "&nbsp;&deg</font></td>",
			"     </tr>",
			"   </table>",
			"   </center>",
			" </div>"
		};
		
		// Soil inputs as stored, without rounding.
		String []				soilInputHeader = {
			"<p>&nbsp;</p>",
			"<div align=\"center\">",
			"<table border=\"0\" width=\"80%\" cellpadding=\"4\">",
			"<tr>",
			"  <td width=\"60%\" colspan=\"2\">General Soil Properties:</td>",
			"</tr>",
			"<tr>",
			"  <td width=\"30%\"><font size=\"2\">Porosity (n)</font></td>",
			"  <td width=\"70%\"><font size=\"2\">" + Float.toString (data.n) + "</font></td>",
			"</tr>",
			"<tr>",
			"  <td width=\"30%\"><font size=\"2\">Fraction of organic Carbon (f<sub>OC</sub></font>)</td>",
			"  <td width=\"70%\"><font size=\"2\">" + Float.toString (data.foc) + " %</font></td>",
			"</tr>",
			"<tr>",
			"  <td width=\"30%\"><font size=\"2\">Water content (<font face=\"Symbol\">r</font>)</font></td>",
			"  <td width=\"70%\"><font size=\"2\">" + Float.toString (data.theta) + "</font></td>",
			"</tr>",
			"<tr>",
			"  <td width=\"30%\"><font size=\"2\">Control volume (V<sub>C</sub>)</font></td>",
			"  <td width=\"70%\"><font size=\"2\">" + Float.toString (data.vc) + " L</font></td>",
			"</tr>",
			"<tr>",
			"  <td width=\"30%\"><font size=\"2\">Bulk density (<font face=\"Symbol\">r</font><sub>bulk</sub>)</font></td>",
			"  <td width=\"70%\"><font size=\"2\">" + Float.toString (data.rho) + " kg/L</font></td>",
			"</tr>",
			"</table>",
			"</center></div>"
		};

		String []				naplInputHeader = {
			"<p>&nbsp;</p>",
			"<div align=\"center\">",
			" <table border=\"0\" width=\"80%\" cellpadding=\"4\">",
			"   <tr>",
			"     <td width=\"53%\" colspan=\"2\">Non-Aqueous Phase Liquid (NAPL) Properties:</td>",
			"   </tr>",
			"   <tr>",
			"     <td width=\"19%\"><font size=\"2\">Molecular weight of NAPL (MW<sub>NAPL</sub>)</font></td>",
			"     <td width=\"34%\"><font size=\"2\">" + Float.toString (data.mwNapl) + " g/mol</font></td>",
			"   </tr>",
			"   <tr>",
			"     <td width=\"19%\"><font size=\"2\">Residual Loading (V<sub>NAPL</sub>/V<sub>C</sub>)</font></td>",
			"     <td width=\"34%\"><font size=\"2\">" + Float.toString (data.vNaplVc) + " L/L</font></td>",
			"   </tr>",
			"   <tr>",
			"     <td width=\"19%\"><font size=\"2\">NAPL Density (<font face=\"Symbol\">r</font><sub>NAPL</sub>)</font></td>",
			"     <td width=\"34%\"><font size=\"2\">" + Float.toString (data.rhoNapl) + " kg/L</font></td>",
			"   </tr>",
			" </table>",
			" </div>"
		};

		// The header cells and each row name constituents 0, 1 and 2 explicitly, three value cells
		// per row.
		String []				chemInputHeader = {
			"<p>&nbsp;</p>",
			"<div align=\"center\">",
			" <center>",
			" <table border=\"0\" width=\"80%\" cellpadding=\"4\">",
			"   <tr>",
			"     <td width=\"100%\" colspan=\"4\">Properties of NAPL Constituents:</td>",
			"   </tr>",
			"   <tr>",
			"     <td width=\"25%\"></td>",
			"   </center>",
			"   <td width=\"25%\">",
			"     <p align=\"left\">" + data.constituentName [0] + "</td>",
			"   <td width=\"25%\">",
			"     <p align=\"left\">" + data.constituentName [1] + "</td>",
			"   <td width=\"25%\">",
			"     <p align=\"left\">" + data.constituentName [2] + "</td>",
			" </tr>",
			" <center>",
			" <tr>",
			"   <td width=\"25%\"><font size=\"2\">Molecular weight</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.mWt [0]) + " g/mol</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.mWt [1]) + " g/mol</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.mWt [2]) + " g/mol</font></td>",
			" </tr>",
			" <tr>",
			"   <td width=\"25%\"><font size=\"2\">Intrinsic solubility</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.s0 [0]) + " mol/L</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.s0 [1]) + " mol/L</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.s0 [2]) + " mol/L</font></td>",
			" </tr>",
			" <tr>",
			"   <td width=\"25%\"><font size=\"2\">log(K<sub>ow</sub>)</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.logKow [0]) + " log(L/kg)</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.logKow [1]) +" log(L/kg)</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.logKow [2]) +" log(L/kg)</font></td>",
			" </tr>",
			" <tr>",
			"   <td width=\"25%\"><font size=\"2\">Mole Fraction in NAPL</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.x0 [0]) + " mol/mol</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.x0 [1]) + " mol/mol</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.x0 [2]) +" mol/mol</font></td>",
			" </tr>",
			" <tr>",
			"   <td width=\"25%\"><font size=\"2\">Henrys constant</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.kH [0]) + " L-atm/mol</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.kH [1]) + " L-atm/mol</font></td>",
			"   <td width=\"25%\"><font size=\"2\">" + Float.toString (data.kH [2]) + " L-atm/mol</font></td>",
			" </tr>",
			" </table>",
			" </center>",
			" </div>"
		};
						
		String []				calcHeader1 = {
			" <p align=\"left\">&nbsp;</p>",
			" <p align=\"left\">&nbsp;</p>",
			" <p align=\"left\"></p>",
			" <p align=\"left\"><font size=\"4\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;",
			" Solution</font></p>"
		};			
		
		// Calculated values are rounded to 2 places here. Coefficients use 6, masses and
		// concentrations 6, mt and the fractions 3, and error 8.
		String []				calcHeader2 = {
			" <div align=\"center\">",
			" <center>",
			" <table border=\"0\" cellpadding=\"4\" width=\"80%\">",
			"   <tr>",
			"     <td width=\"100%\" colspan=\"2\">Calculations:</td>",
			"   </tr>",
			"   <tr>",
			"     <td width=\"50%\"><font size=\"2\">Volume of water in control volume (V<sub>W</sub>)</font></td>",
			"     <td width=\"50%\"><font size=\"2\">" + Float.toString(vw) + " L</font></td>",
			"   </tr>",
			"   <tr>",
			"     <td width=\"50%\"><font size=\"2\">Mass of soil in control volume&nbsp; (X<sub>S</sub>)</font></td>",
			"     <td width=\"50%\"><font size=\"2\">" + Float.toString(xs) + " kg</font></td>",
			"   </tr>",
			"   <tr>",
			"     <td width=\"50%\"><font size=\"2\">Mass of NAPL in control volume (X<sub>NAPL</sub>)</font></td>",
			"     <td width=\"50%\"><font size=\"2\">" + Float.toString(xNapl) + " " + "</font><font size=\"2\">mol</font></td>",
			"   </tr>",
			"   <tr>",
			"     <td width=\"50%\"><font size=\"2\">Volume of air in control volume (V<sub>V</sub>)</font></td>",
			"     <td width=\"50%\"><font size=\"2\">" + Float.toString(vv) + " L</font></td>",
			"   </tr>",
			" </table>",
			" </center>",
			" </div>",
			" <br>",
			" <div align=\"center\">",
			"   <center>",
			"   <table border=\"0\" cellpadding=\"4\" width=\"80%\">",
			"     <tr>",
			"       <td width=\"15%\"></td>",
			"   <td width=\"23%\">",
			"     <p align=\"left\">" + data.constituentName[0] + "</td>",
			"   <td width=\"24%\">",
			"     <p align=\"left\">" + data.constituentName[1] + "</td>",
			"   <td width=\"38%\">",
			"     <p align=\"left\">" + data.constituentName[2] + "</td>",
			"     </tr>",
			"     <tr>",
			"       <td width=\"15%\"><font size=\"2\">log(K<sub>OC</sub>)</font></td>",
			"       <td width=\"23%\"><font size=\"2\">" + Float.toString (round (logKoc [0], 2)) + " log(L/kg)</font></td>",
			"       <td width=\"24%\"><font size=\"2\">" + Float.toString (round (logKoc [1], 2)) + " log(L/kg)</font></td>",
			"       <td width=\"38%\"><font size=\"2\">" + Float.toString (round (logKoc [2], 2)) + " log(L/kg)</font></td>",
			"     </tr>",
			"     <tr>",
			"       <td width=\"15%\"><font size=\"2\">K<sub>OC</sub></font></td>",
			"       <td width=\"23%\"><font size=\"2\">" + Float.toString (round (koc [0], 2)) + " L/kg</font></td>",
			"       <td width=\"24%\"><font size=\"2\">" + Float.toString (round (koc [1], 2)) + " L/kg</font></td>",
			"       <td width=\"38%\"><font size=\"2\">" + Float.toString (round (koc [2], 2)) + " L/kg</font></td>",
			"     </tr>",
			"     <tr>",
			"       <td width=\"15%\"><font size=\"2\">K<sub>d</sub></font></td>",
			"       <td width=\"23%\"><font size=\"2\">" + Float.toString (round (kd [0], 2)) + " L/kg</font></td>",
			"       <td width=\"24%\"><font size=\"2\">" + Float.toString (round (kd [1], 2)) + " L/kg</font></td>",
			"       <td width=\"38%\"><font size=\"2\">" + Float.toString (round (kd [2], 2)) + " L/kg</font></td>",
			"     </tr>",
			"     <tr>",
			"       <td width=\"15%\"><font size=\"2\">M<sub>i,t</sub><sup>0</sup></font></td>",
			"       <td width=\"23%\"><font size=\"2\">" + Float.toString (round (mt0 [0], 2)) + " mol</font></td>",
			"       <td width=\"24%\"><font size=\"2\">" + Float.toString (round (mt0 [1], 2)) + " mol</font></td>",
			"       <td width=\"38%\"><font size=\"2\">" + Float.toString (round (mt0 [2], 2)) + " mol</font></td>",
			"     </tr>",
			"   </table>",
			"   </center>",
			" </div>"						
		};
		
		// The Cv row prints 0.0 in the saturated zone rather than being left out.
		String []				coeffOutput = {
			"<p>&nbsp;</p>",
			"<div align=\"center\">",
			"  <center>",
			"  <table border=\"0\" cellpadding=\"4\" width=\"80%\">",
			"    <tr>",
			"      <td width=\"100%\" colspan=\"4\">Coefficients:</td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"></td>",
			"    <td width=\"23%\">",
			"      <p align=\"left\">" + data.constituentName[0] + "</td>",
			"    <td width=\"25%\">",
			"      <p align=\"left\">" + data.constituentName[1] + "</td>",
			"    <td width=\"50%\">",
			"      <p align=\"left\">" + data.constituentName[2] + "</td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">C<sub>W</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (cw [0], 6)) + " mol/L</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (cw [1], 6)) + " mol/L</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (cw [2], 6)) + " mol/L</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">C<sub>S</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (cs [0], 6)) + " mol/kg</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (cs [1], 6)) + " mol/kg</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (cs [2], 6)) + " mol/kg</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">x<sub>i</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (x [0], 6)) + " mol/mol</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (x [1], 6)) + " mol/mol</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (x [2], 6)) + " mol/mol</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">C<sub>V</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (cv [0], 6)) + " mol/L</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (cv [1], 6)) + " mol/L</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (cv [2], 6)) + " mol/L</font></td>",
			"    </tr>",
			"  </table>",
			"  </center>",
			"</div>"						
		};

		// Shows mt and error, the check that the phase masses add back up to mt0.
		String []				eqOutput = {
			"<p>&nbsp;</p>",
			"<div align=\"center\">",
			" <center>",
			"  <table border=\"0\" cellpadding=\"4\" width=\"80%\">",
			"    <tr>",
			"      <td width=\"100%\" colspan=\"4\">Equations:</td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"></td>",
			"    <td width=\"23%\">",
			"      <p align=\"left\">" + data.constituentName[0] + "</td>",
			"    <td width=\"25%\">",
			"      <p align=\"left\">" + data.constituentName[1] + "</td>",
			"    <td width=\"50%\">",
			"      <p align=\"left\">" + data.constituentName[2] + "</td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">M<sub>i,t</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (mt [0], 3)) + " mol</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (mt [1], 3)) + " mol</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (mt [2], 3)) + " mol</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">Error</font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round(error [0], 8)) + " </font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (error [1], 8)) + " </font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (error [2], 8)) + " </font></td>",
			"    </tr>",
			"  </table>",
			"  </center>",
			"</div>"						
		};

		// The air row likewise prints zeros in the saturated zone.
		String []				massOutput = {
			"<p>&nbsp;</p>",
			"<div align=\"center\">",
			"  <center>",
			"  <table border=\"0\" cellpadding=\"4\" width=\"80%\">",
			"    <tr>",
			"      <td width=\"100%\" colspan=\"4\">Mass of i in each phase (in mols):</td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"></td>",
			"    <td width=\"23%\">",
			"      <p align=\"left\">" + data.constituentName[0] + "</td>",
			"    <td width=\"25%\">",
			"      <p align=\"left\">" + data.constituentName[1] + "</td>",
			"    <td width=\"50%\">",
			"      <p align=\"left\">" + data.constituentName[2] + "</td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">M<sub>i,W</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (mw [0], 6)) + " mol</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (mw [1], 6)) + " mol</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (mw [2], 6)) + " mol</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">M<sub>i,S</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (ms [0], 6)) + " mol</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (ms [1], 6)) + " mol</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (ms [2], 6)) + " mol</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">M<sub>i,N</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (mn [0], 6)) + " mol</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (mn [1], 6)) + " mol</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (mn [2], 6)) + " mol</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">M<sub>i,V</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (mv [0], 6)) + " mol</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (mv [1], 6)) + " mol</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (mv [2], 6)) + " mol</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">Sum<sub>i</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (sigmaMols [0], 6)) + "</td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (sigmaMols [1], 6)) + "</td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (sigmaMols [2], 6)) + "</td>",
			"    </tr>",
			"  </table>",
			"  </center>",
			"</div>"						
		};
		
		// Fractions are percents, so the Sum row should read about 100.
		String []				fractionOutput = {
			"<p>&nbsp;</p>",
			"<div align=\"center\">",
			"  <center>",
			"  <table border=\"0\" cellpadding=\"4\" width=\"80%\">",
			"    <tr>",
			"      <td width=\"100%\" colspan=\"4\">% Mole fraction in each phase:</td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"></td>",
			"    <td width=\"23%\">",
			"      <p align=\"left\">" + data.constituentName[0] + "</td>",
			"    <td width=\"25%\">",
			"      <p align=\"left\">" + data.constituentName[1] + "</td>",
			"    <td width=\"50%\">",
			"      <p align=\"left\">" + data.constituentName[2] + "</td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">F<sub>i,W</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (fw [0], 3)) + "</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (fw [1], 3)) + "</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (fw [2], 3)) + "</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">F<sub>i,S</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (fs [0], 3)) + "</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (fs [1], 3)) + "</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (fs [2], 3)) + "</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">F<sub>i,N</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (fn [0], 3)) + "</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (fn [1], 3)) + "</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (fn [2], 3)) + "</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">F<sub>i,V</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (fv [0], 3)) + "</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (fv [1], 3)) + "</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (fv [2], 3)) + "</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">Sum<sub>i</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (sigmaPercent [0], 3)) + "</td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (sigmaPercent [1], 3)) + "</td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (sigmaPercent [2], 3)) + "</td>",
			"    </tr>",
			"  </table>",
			"  </center>",
			"</div>"						
		};
		
		// Gram masses use the same rounding and row layout as the mol masses.
		String []				massGOutput = {
			"<p>&nbsp;</p>",
			"<div align=\"center\">",
			"  <center>",
			"  <table border=\"0\" cellpadding=\"4\" width=\"80%\">",
			"    <tr>",
			"      <td width=\"100%\" colspan=\"4\">Mass of i in each phase (in grams):</td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"></td>",
			"    <td width=\"23%\">",
			"      <p align=\"left\">" + data.constituentName[0] + "</td>",
			"    <td width=\"25%\">",
			"      <p align=\"left\">" + data.constituentName[1] + "</td>",
			"    <td width=\"50%\">",
			"      <p align=\"left\">" + data.constituentName[2] + "</td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">M<sub>i,W</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (mwGrams [0], 6)) + " grams</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (mwGrams [1], 6)) + " grams</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (mwGrams [2], 6)) + " grams</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">M<sub>i,S</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (msGrams [0], 6)) + " grams</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (msGrams [1], 6)) + " grams</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (msGrams [2], 6)) + " grams</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">M<sub>i,N</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (mnGrams [0], 6)) + " grams</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (mnGrams [1], 6)) + " grams</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (mnGrams [2], 6)) + " grams</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">M<sub>i,V</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (mvGrams [0], 6)) + " grams</font></td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (mvGrams [1], 6)) + " grams</font></td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (mvGrams [2], 6)) + " grams</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"12%\"><font size=\"2\">Sum<sub>i</sub></font></td>",
			"      <td width=\"25%\"><font size=\"2\">" + Float.toString (round (sigmaGrams [0], 6)) + "</td>",
			"      <td width=\"26%\"><font size=\"2\">" + Float.toString (round (sigmaGrams [1], 6)) + "</td>",
			"      <td width=\"37%\"><font size=\"2\">" + Float.toString (round (sigmaGrams [2], 6)) + "</td>",
			"    </tr>",
			"  </table>",
			"  </center>",
			"</div>"						
		};

		// Mass-based concentrations, labelled mg/L, mg/kg and mg/L NAPL.
		String []				massCOutput = {
			"<p>&nbsp;</p>",
			"<div align=\"center\">",
			"  <center>",
			"  <table border=\"0\" cellpadding=\"4\" width=\"80%\">",
			"    <tr>",
			"      <td width=\"100%\" colspan=\"4\">Concentrations (mass based):</td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"18%\"></td>",
			"    <td width=\"17%\">",
			"      <p align=\"left\">" + data.constituentName[0] + "</td>",
			"    <td width=\"25%\">",
			"      <p align=\"left\">" + data.constituentName[1] + "</td>",
			"    <td width=\"50%\">",
			"      <p align=\"left\">" + data.constituentName[2] + "</td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"18%\"><font size=\"2\">Concentration<sub>i,W</sub></font></td>",
			"      <td width=\"27%\"><font size=\"2\">" + Float.toString (round (massConcW [0], 6)) + " mg/L</font></td>",
			"      <td width=\"27%\"><font size=\"2\">" + Float.toString (round (massConcW [1], 6)) + " mg/L</font></td>",
			"      <td width=\"28%\"><font size=\"2\">" + Float.toString (round (massConcW [2], 6)) + " mg/L</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"18%\"><font size=\"2\">Concentration<sub>i,S</sub></font></td>",
			"      <td width=\"27%\"><font size=\"2\">" + Float.toString (round (massConcS [0], 6)) + " mg/kg</font></td>",
			"      <td width=\"27%\"><font size=\"2\">" + Float.toString (round (massConcS [1], 6)) + " mg/kg</font></td>",
			"      <td width=\"28%\"><font size=\"2\">" + Float.toString (round (massConcS [2], 6)) + " mg/kg</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"18%\"><font size=\"2\">Concentration<sub>i,N</sub></font></td>",
			"      <td width=\"27%\"><font size=\"2\">" + Float.toString (round (massConcN [0], 6)) + " mg/L NAPL</font></td>",
			"      <td width=\"27%\"><font size=\"2\">" + Float.toString (round (massConcN [1], 6)) + " mg/L NAPL</font></td>",
			"      <td width=\"28%\"><font size=\"2\">" + Float.toString (round (massConcN [2], 6)) + " mg/L NAPL</font></td>",
			"    </tr>",
			"  </table>",
			"  </center>",
			"</div> "									
		};

		// Mol-based concentrations, using the same rows as the mass-based table.
		String []				molCOutput = {
			"<p>&nbsp;</p>",
			"<div align=\"center\">",
			"  <center>",
			"  <table border=\"0\" cellpadding=\"4\" width=\"80%\">",
			"    <tr>",
			"      <td width=\"100%\" colspan=\"4\">Concentrations (mol based):</td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"18%\"></td>",
			"    <td width=\"17%\">",
			"      <p align=\"left\">" + data.constituentName[0] +"</td>",
			"    <td width=\"25%\">",
			"      <p align=\"left\">" + data.constituentName[1] +"</td>",
			"    <td width=\"50%\">",
			"      <p align=\"left\">" + data.constituentName[2] +"</td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"18%\"><font size=\"2\">Concentration<sub>i,W</sub></font></td>",
			"      <td width=\"27%\"><font size=\"2\">" + Float.toString (round (concW [0], 6)) + " mol/L</font></td>",
			"      <td width=\"27%\"><font size=\"2\">" + Float.toString (round (concW [1], 6)) + " mol/L</font></td>",
			"      <td width=\"28%\"><font size=\"2\">" + Float.toString (round (concW [2], 6)) + " mol/L</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"18%\"><font size=\"2\">Concentration<sub>i,S</sub></font></td>",
			"      <td width=\"27%\"><font size=\"2\">" + Float.toString (round (concS [0], 6)) + " mol/kg</font></td>",
			"      <td width=\"27%\"><font size=\"2\">" + Float.toString (round (concS [1], 6)) + " mol/kg</font></td>",
			"      <td width=\"28%\"><font size=\"2\">" + Float.toString (round (concS [2], 6)) + " mol/kg</font></td>",
			"    </tr>",
			"    <tr>",
			"      <td width=\"18%\"><font size=\"2\">Concentration<sub>i,N</sub></font></td>",
			"      <td width=\"27%\"><font size=\"2\">" + Float.toString(round (concN [0], 6)) + " mol/L NAPL</font></td>",
			"      <td width=\"27%\"><font size=\"2\">" + Float.toString(round (concN [1], 6)) + " mol/L NAPL</font></td>",
			"      <td width=\"28%\"><font size=\"2\">" + Float.toString(round (concN [2], 6)) + " mol/L NAPL</font></td>",
			"    </tr>",
			"  </table>",
			"  </center>",
			"</div> "									
		};
	
	/* Write Introduction */
		for (int i = 0; i < heading1.length; i++) 
			window.call ("writePrintWindow", heading1 [i]);
	/* Input Parameters */
		for (int i = 0; i < parameters.length; i++) 
			window.call ("writePrintWindow", parameters [i]);
		
		// Each array element is one call; the zone row's label cell and value cell come from two
		// arrays written back to back.
		for (int i = 0; i < zoneHeader1.length; i++) 
			window.call ("writePrintWindow", zoneHeader1 [i]);
		
		window.call ("writePrintWindow", zoneHeader2 [0]);

		for (int i = 1; i < zoneHeader2.length; i ++) 
			window.call ("writePrintWindow", zoneHeader2 [i]);
		
		// The temperature block is written only in the vadose zone.
		if (data.vadose) {
			for (int i = 0; i < temperatureHeader1.length; i++) 
				window.call ("writePrintWindow", temperatureHeader1 [i]);
			window.call ("writePrintWindow", temperatureHeader2 [0]);
			for (int i = 1; i < temperatureHeader2.length; i ++) 
				window.call ("writePrintWindow", temperatureHeader2 [i]);
		}
		
		for (int i = 0; i < soilInputHeader.length; i++) 
			window.call ("writePrintWindow", soilInputHeader [i]);
		
		for (int i = 0; i < naplInputHeader.length; i++) 
			window.call ("writePrintWindow", naplInputHeader [i]);
		
		for (int i = 0; i < chemInputHeader.length; i++) 
			window.call ("writePrintWindow", chemInputHeader [i]);
	
	/* Calc tables */
		for (int i = 0; i < calcHeader1.length; i++) 
			window.call ("writePrintWindow", calcHeader1 [i]);

		for (int i = 0; i < calcHeader2.length; i++) 
			window.call ("writePrintWindow", calcHeader2 [i]);

		for (int i = 0; i < coeffOutput.length; i++) 
			window.call ("writePrintWindow", coeffOutput [i]);

		for (int i = 0; i < eqOutput.length; i++) 
			window.call ("writePrintWindow", eqOutput [i]);

		for (int i = 0; i < massOutput.length; i++) 
			window.call ("writePrintWindow", massOutput [i]);

		for (int i = 0; i < fractionOutput.length; i++) 
			window.call ("writePrintWindow", fractionOutput [i]);

		for (int i = 0; i < massGOutput.length; i++) 
			window.call ("writePrintWindow", massGOutput [i]);

		for (int i = 0; i < massCOutput.length; i++) 
			window.call ("writePrintWindow", massCOutput [i]);

		for (int i = 0; i < molCOutput.length; i++) 
			window.call ("writePrintWindow", molCOutput [i]);

		// Disposes the earlier chart frame, so repeated prints leave only one frame open.
		if (printChartFrame != null)
			printChartFrame.dispose ();
		
		// Passes printPieData and barChartDataset from the latest solve, so the charts match the
		// HTML just written.
		printChartFrame = new FugacityChartFrame (this, data, printPieData, barChartDataset);
		
		
	}
	
	void printCharts () {
		
	}
	
}
