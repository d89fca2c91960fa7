import com.jrefinery.chart.CategoryPlot;
import com.jrefinery.chart.ChartFactory;
import com.jrefinery.chart.ChartPanel;
import com.jrefinery.chart.JFreeChart;
import com.jrefinery.chart.Plot;
import com.jrefinery.data.CategoryDataset;
import com.jrefinery.data.DefaultPieDataset;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

/**
 * This class sets up the frame for the Fugacity chart display.
 */
public class FugacityChartFrame extends JFrame implements FugacityConstants {

	// frame variables
	private JPanel printChartPanel;
	private JPanel emptyChartPanel;

	/**
	 * Indexed [unit][constituent]. The first index is MOL_UNITS or GRAM_UNITS, giving 2 by 3 = 6
	 * pie charts.
	 */
	private JFreeChart [ ] [ ] pieChart = new JFreeChart [ NUM_UNITS ] [ NUM_CONTAMINANTS ];
	private ChartPanel [ ] [ ] pieChartPanel = new ChartPanel [ NUM_UNITS ] [ NUM_CONTAMINANTS ];
	private Plot [ ] [ ] piePlot = new Plot [ NUM_UNITS ] [ NUM_CONTAMINANTS ];

	private JPanel [ ] piePanel = new JPanel [ NUM_UNITS ];
	private JScrollPane [ ] pieScrollPane = new JScrollPane [ NUM_UNITS ];

	private JFreeChart barChart = null;
	private ChartPanel barChartPanel = null;
	private CategoryPlot barPlot = null;

	private GridBagLayout gridBag = new GridBagLayout ( );
	private GridBagConstraints constraints = new GridBagConstraints ( );
	private Insets insets = new Insets ( 0, 0, 0, 0 );

	private Border borderOutline = BorderFactory.createLineBorder ( HDR_BG_COLOR );
	private Border compoundBorder =
		BorderFactory.createCompoundBorder ( BorderFactory.createRaisedBevelBorder ( ), BorderFactory.createLoweredBevelBorder ( ) );
	private Border outlinedBorder = BorderFactory.createCompoundBorder ( borderOutline, compoundBorder );

	/**
	 * This the constructor of the chart frame.  It initializes the data and properties of the chart panels.
	 */
	FugacityChartFrame ( Fugacity fugacity, FugacityData data, DefaultPieDataset [ ] [ ] pieDataset, CategoryDataset barDataset ) {

		//Complete frame initialization
		super.setDefaultCloseOperation ( javax.swing.JFrame.DISPOSE_ON_CLOSE );

		//Set Layout
		getContentPane ( ).setLayout ( gridBag );

		// initialize printChartPanel
		printChartPanel = new JPanel ( gridBag );

		// initialize piePanel
		for ( int row = 0; row < NUM_UNITS; ++row ) {
			// initialize piePanel
			piePanel [ row ] = new JPanel ( new GridLayout ( NUM_CONTAMINANTS, 1 ) );
			piePanel [ row ].setBackground ( BG_COLOR );

			// initialize pieScrollPane
			pieScrollPane [ row ] = new JScrollPane ( piePanel [ row ] );
			pieScrollPane [ row ].setOpaque ( true );
			pieScrollPane [ row ].setBackground ( Color.white );
			pieScrollPane [ row ].getViewport ( ).setBackground ( BG_COLOR );
			pieScrollPane [ row ].setBorder ( BorderFactory.createTitledBorder ( outlinedBorder, PIE_TITLE [ row ] ) );

			// pieDataset must be at least NUM_UNITS by NUM_CONTAMINANTS, and data.constituentName
			// must hold NUM_CONTAMINANTS names, or this indexing throws.
			for ( int col = 0; col < NUM_CONTAMINANTS; ++col ) {
				// initialize pie
				pieChart [ row ] [ col ] = ChartFactory.createPieChart ( data.constituentName [ col ], pieDataset [ row ] [ col ], true );
				piePlot [ row ] [ col ] = pieChart [ row ] [ col ].getPlot ( );
				// White at the top fades to GRAD_COLOR 1000 pixels down. A 420-pixel pie panel
				// only gets about 42% of the way, so the full color never shows in it.
				pieChart [ row ] [ col ].setBackgroundPaint (
					new GradientPaint ( 0.0F, 0.0F, Color.white, 0.0F, 1000.0F, FugacityConstants.GRAD_COLOR ) );

				// initialize pieChartPanel
				pieChartPanel [ row ] [ col ] = new ChartPanel ( pieChart [ row ] [ col ] );
				pieChartPanel [ row ] [ col ].setPreferredSize ( new Dimension ( 400, 420 ) );
				pieChartPanel [ row ] [ col ].setBorder ( outlinedBorder );

				// then add to the piePanel
				piePanel [ row ].add ( pieChartPanel [ row ] [ col ] );
			}	// end of for ( col = 0;
		}	// end of for ( row = 0;

		// initialize barChart
		barChart = ChartFactory.createVerticalBarChart ( "% Mol Fraction", "Constituents", "", barDataset, true );
		barChart.setBackgroundPaint ( new GradientPaint ( 0.0F, 0.0F, Color.white, 0.0F, 1000.0F, FugacityConstants.GRAD_COLOR ) );

		// define plot for the series
		barPlot = (CategoryPlot)barChart.getPlot ( );
		// With an item gap of 0, the bars of one category sit against each other.
		barPlot.setCategoryGapsPercent ( 0.1 );
		barPlot.setItemGapsPercent ( 0.0 );

		// initialize barChartPanel
		barChartPanel = new ChartPanel ( barChart );
		barChartPanel.setBorder ( outlinedBorder );

		// get pie charts added to the printChartPanel
		for ( int row = 0; row < NUM_UNITS; ++row ) {
			for ( int col = 0; col < NUM_CONTAMINANTS; ++col ) {
				// Pie charts take grid cells (row, col) for row 0 to 1 and col 0 to 2.
				fugacity.buildConstraints (
					constraints, GridBagConstraints.CENTER, GridBagConstraints.BOTH, row, col, 1, 1, 0, GridBagConstraints.CENTER,
					insets, 33.0, 33.0 );
				// GridBagLayout.setConstraints copies the object, so the one constraints instance
				// can be refilled for each component without moving those already placed.
				gridBag.setConstraints ( pieChartPanel [ row ] [ col ], constraints );
				printChartPanel.add ( pieChartPanel [ row ] [ col ] );
			}	// end of for ( col = 0;
		}	// end of for ( row = 0;

		// get bar chart added to the printChartPanel
		fugacity.buildConstraints (
			constraints, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 2, 0, 1, 2, 0, GridBagConstraints.CENTER,
			insets, 33.0, 66.0 );
		// The bar chart takes cell 2,0 with a span of two, and its weight 66 equals two 33-weight
		// cells. The empty panel at 2,2 fills the last cell of the 3 by 3 grid.
		gridBag.setConstraints ( barChartPanel, constraints );
		printChartPanel.add ( barChartPanel );

		// get an empty chart to show white space on printChartPanel
		emptyChartPanel = new JPanel ( );
		emptyChartPanel.setBackground ( BG_COLOR );

		// get empty chart added to printChartPanel
		fugacity.buildConstraints (
			constraints, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 2, 2, 1, 1, 0, GridBagConstraints.CENTER,
			insets, 33.0, 33.0 );
		gridBag.setConstraints ( emptyChartPanel, constraints );
		printChartPanel.add ( emptyChartPanel );

		// get printChartPanel added to getContentPane()
		fugacity.buildConstraints (
			constraints, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 0, 0, 1, 1, 0, GridBagConstraints.CENTER,
			insets, 100.0, 100.0 );
		// printChartPanel is the only child of the content pane and gets all its space.
		gridBag.setConstraints ( printChartPanel, constraints );
		getContentPane ( ).add ( printChartPanel );

		// The frame is on screen as soon as the constructor returns. Closing it disposes only this
		// frame.
		setSize ( 900, 700 );
		setVisible ( true );

	}	// end of constructor
}	// end of class FugacityChartFrame
