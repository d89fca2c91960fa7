/*
 * Holds the constants shared by the table models and chart frame: colors, panel titles, table
 * sizes, row and column indices, the starting cell text of each table, and data tag names. Each
 * table model passes its ROWS and COLUMNS pair to the FugacityTableModel constructor and copies
 * the matching DATA array cell by cell. Its setters then address cells through the ROWNUM and
 * COLNUM constants. Each ROWNUM value must equal the position of its row in the matching DATA,
 * PROPERTY or UNIT array, or values land beside the wrong label.
 */
import java.awt.Color;

/**
 * This interface is a list of the constants referenced in the Fugacity class.
 */
public interface FugacityConstants {

	/** Background color */
	public final static Color BG_COLOR = new Color ( 255, 248, 220 );
	/** Selected color */
	public final static Color SELECTED_COLOR = new Color ( 255, 193, 193 );
	/** Gradient color for charts */
	public final static Color GRAD_COLOR = new Color ( 0, 128, 192 );
	/** Background color of column header */
	public final static Color HDR_BG_COLOR = new Color ( 165, 215, 252 );	// Lt Blue

	/**
	 * The two entries spell the same text as VADOSE and SATURATED below.
	 */
	public final static String [ ] FUGACITY_MODELS = { "Vadose", "Saturated" };
	public final static String VADOSE = "Vadose";
	public final static String SATURATED = "Saturated";
	public final static String WATER = "Water";
	public final static String SOIL = "Soil";
	public final static String NAPL = "NAPL";
	public final static String AIR = "Air";
	/**
	 * Sizes the first dimension of the chart frame's pie arrays, so PIE_TITLE needs exactly this
	 * many entries; MOL_UNITS 0 and GRAM_UNITS 1 pick those rows, matching the mols and grams
	 * titles in order.
	 */
	public final static int NUM_UNITS = 2;
	public final static int MOL_UNITS = 0;
	public final static int GRAM_UNITS = 1;
	/**
	 * ChemTableModel.setDataValues writes constituent i to column i + CHEM_START_INPUT_COLNUM, so
	 * with 3 the columns run 1 to 3, which must equal CHEM_END_INPUT_COLNUM; the output tables' 1
	 * to 3 ranges and three fixed headings rely on the same count.
	 */
	public final static int NUM_CONTAMINANTS = 3;

	public final static String [ ] PIE_TITLE = new String [ ] { "Pie charts (mols)", "Pie charts (grams)" };
	public final static String VADOSE_TEMP = "25";
	public final static String SATURATED_TEMP = " ";

	public final static String SOIL_TITLE = "General Soil Properties";
	public final static String ZONE_TITLE = "Relation to Water Table";
	public final static String ENV_TITLE = "Environment";
	public final static String NAPL_TITLE = "Non-Aqueous Phase Liquid (NAPL) Properties";
	public final static String CHEM_TITLE = "Properties of NAPL Constituents";
	public final static String COEFF_TITLE = "Coefficients";
	public final static String EQ_TITLE = "Equations";
	public final static String MASS_MOL_TITLE = "Mass of i in each phase (in mols)";
	public final static String MOL_FRACT_TITLE = "% Mole fraction in each phase";
	public final static String MASS_GRAM_TITLE = "Mass of i in each phase (in grams)";
	public final static String CONC_MASS_TITLE = "Concentrations (mass based)";
	public final static String CONC_MOL_TITLE = "Concentrations (mol based)";

	/**
	 * Lies outside every real column index, since all tables number columns from 0.
	 */
	public final static int NULL_INPUT_COLNUM = -1;

	// SOIL table data
	public final static int SOIL_ROWS = 5;
	/**
	 * Three columns: the property label, one input value, and the unit; SOIL_PROPERTY and
	 * SOIL_UNIT each hold one entry per row constant below.
	 */
	public final static int SOIL_COLUMNS = 3;
	public final static int SOIL_PROPERTY_COLNUM = 0;
	public final static int SOIL_INPUT_COLNUM = 1;
	public final static int SOIL_UNIT_COLNUM = 2;
	public final static int N_ROWNUM = 0;			// Porosity
	public final static int FOC_ROWNUM = 1;			// Fraction of organic carbon
	public final static int THETA_ROWNUM = 2;		// Water content
	public final static int VC_ROWNUM = 3;			// Control volume
	public final static int RHO_ROWNUM = 4;			// Bulk Density

	public final static String [ ] SOIL_PROPERTY = {
		"Porosity (n)",
		"Fraction of organic Carbon",
		"Water content (theta)",
		"Control volume",
		"Bulk density (pb)"
	};

	/**
	 * A single space marks unitless rows, here porosity and water content.
	 */
	public final static String [ ] SOIL_UNIT = { " ", "%", " ", "L", "kg/L" };

	// NAPL table data
	public final static int NAPL_ROWS = 3;
	/**
	 * Same three-column layout as the soil table, with its own row constants.
	 */
	public final static int NAPL_COLUMNS = 3;
	public final static int NAPL_PROPERTY_COLNUM = 0;
	public final static int NAPL_INPUT_COLNUM = 1;
	public final static int NAPL_UNIT_COLNUM = 2;
	public final static int MWNAPL_ROWNUM = 0;		// Molecular weight of NAPL
	public final static int VNAPLVC_ROWNUM = 1;		// residual loading
	public final static int RHONAPL_ROWNUM = 2;		// density of NAPL

	public final static String [ ] NAPL_PROPERTY = {
		"Molecular weight of NAPL (MWn)",
		"Residual loading (Vn/Vc)",
		"NAPL density (pn)",
	};

	public final static String [ ] NAPL_UNIT = { "g/mol ", "L/L", "kg/L" };

	// CHEM table data
	public final static int CHEM_ROWS = 5;
	/**
	 * Column 0 holds labels, columns 1 to 3 one constituent each, column 4 units; ChemTableModel
	 * edits only columns 1 to 3 and maps them to array index col - 1, so column 2 becomes index 1.
	 */
	public final static int CHEM_COLUMNS = 5;
	public final static int CHEM_PROPERTY_COLNUM = 0;
	public final static int CHEM_START_INPUT_COLNUM = 1;
	public final static int CHEM_END_INPUT_COLNUM = 3;
	public final static int CHEM_UNIT_COLNUM = 4;
	/**
	 * These serve as case labels in ChemTableModel.setValueAt, so they must stay distinct
	 * compile-time constants; a row missing from that switch is shown but never stored.
	 */
	public final static int MWT_ROWNUM = 0;			// Molecular weight
	public final static int S0_ROWNUM = 1;			// intrinsic solubility
	public final static int LOGKOW_ROWNUM = 2;		// Octanol-water partition coefficient in log(Kow)
	public final static int X0_ROWNUM = 3;			// Chemical mole fraction in NAPL
	public final static int KH_ROWNUM = 4;			// Henry's Law constant

	/**
	 * The ChemTableModel constructor reads entry [row] for every row below CHEM_ROWS, so this
	 * array and CHEM_UNIT need at least five entries.
	 */
	public final static String [ ] CHEM_PROPERTY = {
		"Molecular weight",
		"intrinsic solubility",
		"log(Kow)",
		"mole fraction in NAPL",
		"Henry's Constant"
	};

	public final static String [ ] CHEM_UNIT = {
		"g/mol",
		"mol/L",
		"log(L/kg)",
		"mol/mol",
		"L-atm/mol",
	};

	// CALC1 table data
	public final static int CALC1_ROWS = 4;
	/**
	 * A single output column sits between the label and the unit, unlike the per-constituent
	 * tables.
	 */
	public final static int CALC1_COLUMNS = 3;
	public final static int CALC1_OUTPUT_COLNUM = 1;
	public final static int VW_ROWNUM = 0;			// Volume of water in control volume
	public final static int XS_ROWNUM = 1;			// Mass of soil in control volume
	public final static int XNAPL_ROWNUM = 2;		// Mass of NAPL in control volume
	public final static int VV_ROWNUM = 3;			// Volume of air in control volume

	/**
	 * The " " cells are placeholders for the calculated values.
	 */
	public final static String [ ] [ ] CALC1_DATA = {
		{ "Volume of water in control volume (Vw)", " ", "L" },
		{ "Mass of soil in control volume (Xs)", " ", "kg" },
		{ "Mass of NAPL in control volume (Xnapl)", " ", "mol" },
		{ "Volume of air in control volume (Vv)", " ", "L" }
	};

	// CALC2 table data
	public final static int CALC2_ROWS = 4;
	/**
	 * Calc2TableModel copies CALC2_DATA for every row and column, so the array must be at least 4
	 * by 5; the units heading goes on CALC2_END_OUTPUT_COLNUM + 1, which is 4.
	 */
	public final static int CALC2_COLUMNS = 5;
	public final static int CALC2_START_OUTPUT_COLNUM = 1;
	public final static int CALC2_END_OUTPUT_COLNUM = 3;
	public final static int LOGKOC_ROWNUM = 0;		// Log (Koc)
	public final static int KOC_ROWNUM = 1;			// Koc
	public final static int KD_ROWNUM = 2;			// Kd
	public final static int MT0_ROWNUM = 3;			// Total mass of constituents (initial)

	/**
	 * Its setters replace the blank cells with values rounded to 2 decimals.
	 */
	public final static String [ ] [ ] CALC2_DATA = {
		{ "Log(Koc)", " ", " ", " ", "log(L/kg)" },
		{ "Koc", " ", " ", " ", "L/kg" },
		{ "Kd", " ", " ", " ", "L/kg" },
		{ "Mi,t0", " ", " ", " ", "mol" }
	};

	// COEFF table data
	public final static int COEFF_ROWS = 4;
	/**
	 * Values here are rounded to 6 decimals; setCv with show false writes back the same " "
	 * placeholder used in COEFF_DATA.
	 */
	public final static int COEFF_COLUMNS = 5;
	public final static int COEFF_START_OUTPUT_COLNUM = 1;
	public final static int COEFF_END_OUTPUT_COLNUM = 3;
	public final static int CW_ROWNUM = 0;			// Concentration of chemical constituent in water
	public final static int CS_ROWNUM = 1;			// Concentration of chemical constituent in soil
	public final static int X_ROWNUM = 2;			// Mole fraction of chemical constituent
	public final static int CV_ROWNUM = 3;			// Concentration of chemical constituent in air

	public final static String [ ] [ ] COEFF_DATA = {
		{ "Cw", " ", " ", " ", "mol/L" },
		{ "Cs", " ", " ", " ", "mol/kg" },
		{ "Xi", " ", " ", " ", "mol/mol" },
		{ "Cv", " ", " ", " ", "mol/L" }
	};

	// EQ table data
	public final static int EQ_ROWS = 2;
	/**
	 * EqTableModel rounds Mi,t to 3 decimals and Error to 8, finer than the other tables.
	 */
	public final static int EQ_COLUMNS = 5;
	public final static int EQ_START_OUTPUT_COLNUM = 1;
	public final static int EQ_END_OUTPUT_COLNUM = 3;
	public final static int MT_ROWNUM = 0;			// Total mass of chemical constituent
	public final static int ERROR_ROWNUM = 1;		// Error

	public final static String [ ] [ ] EQ_DATA = {
		{ "Mi,t", " ", " ", " ", "mol" },
		{ "Error", " ", " ", " ", " " }
	};

	// Mass and Mol Fraction table information
	public final static int DESCRIPTION_COLNUM = 0;
	public final static int MASS_ROWS = 5;
	public final static int MASS_COLUMNS = 5;
	public final static int MASS_START_OUTPUT_COLNUM = 1;
	public final static int MASS_END_OUTPUT_COLNUM = 3;
	public final static int MW_ROWNUM = 0;	
	public final static int MS_ROWNUM = 1;	
	public final static int MN_ROWNUM = 2;	
	public final static int MV_ROWNUM = 3;
	public final static int MASS_SUM_ROWNUM = 4;

	public final static String [ ] [ ] MASS_MOL_DATA = {
		{ "Mi,W", " ", " ", " ", "mol" },
		{ "Mi,S", " ", " ", " ", "mol" },
		{ "Mi,N", " ", " ", " ", "mol" },
		{ "Mi,V", " ", " ", " ", "mol" },
		{ "Sumi", " ", " ", " ", " " }
	};
	/**
	 * Four columns, not five: the fraction table has no units column, so MOL_FRACT_DATA rows carry
	 * only a label and three outputs.
	 */
	public final static int MOL_FRACT_ROWS = 5;
	public final static int MOL_FRACT_COLUMNS = 4;
	public final static int MOL_FRACT_START_OUTPUT_COLNUM = 1;
	public final static int MOL_FRACT_END_OUTPUT_COLNUM = 3;
	public final static int FW_ROWNUM = 0;
	public final static int FS_ROWNUM = 1;
	public final static int FN_ROWNUM = 2;
	public final static int FV_ROWNUM = 3;
	public final static int MOL_FRACT_SUM_ROWNUM = 4;

	public final static String [ ] [ ] MOL_FRACT_DATA = {
		{ "Fi,W", " ", " ", " " },
		{ "Fi,S", " ", " ", " " },
		{ "Fi,N", " ", " ", " " },
		{ "Fi,V", " ", " ", " " },
		{ "Sumi", " ", " ", " " }
	};

	// Grams table information
	public final static String [ ] [ ] MASS_GRAM_DATA = {
		{ "Mi,W", " ", " ", " ", "grams" },
		{ "Mi,S", " ", " ", " ", "grams" },
		{ "Mi,N", " ", " ", " ", "grams" },
		{ "Mi,V", " ", " ", " ", "grams" },
		{ "Sumi", " ", " ", " ", " " }
	};

	// Concentration table information
	public final static int CONC_ROWS = 3;
	/**
	 * ConcTableModel picks CONC_MOL_DATA or CONC_MASS_DATA from its molUnits flag; both share this
	 * size and row order and differ only in the units column.
	 */
	public final static int CONC_COLUMNS = 5;
	public final static int CONC_START_OUTPUT_COLNUM = 1;
	public final static int CONC_END_OUTPUT_COLNUM = 3;
	public final static int CONCW_ROWNUM = 0;
	public final static int CONCS_ROWNUM = 1;
	public final static int CONCN_ROWNUM = 2;

	/**
	 * Its setters round to 6 decimals whichever array seeded the labels.
	 */
	public final static String [ ] [ ] CONC_MASS_DATA = {
		{ "Concentration i,W", " ", " ", " ", "mg/L" },
		{ "Concentration i,S", " ", " ", " ", "mg/kg" },
		{ "Concentration i,N", " ", " ", " ", "mg/L NAPL" }
	};

	public final static String [ ] [ ] CONC_MOL_DATA = {
		{ "Concentration i,W", " ", " ", " ", "mol/L" },
		{ "Concentration i,S", " ", " ", " ", "mol/kg" },
		{ "Concentration i,N", " ", " ", " ", "mol/L NAPL" }
	};

	// Data tag names
	public final static String FUGACITY_ROOT = "FUGACITY";
	public final static String MODEL_DESCR = "modelDescr";
	public final static String WATER_TABLE = "waterTable";
	public final static String ZONE = "zone";
	public final static String TEMPERATURE = "temperature";

	/**
	 * The indented names under each group constant are its member tags.
	 */
	public final static String SOIL_PROPERTIES = "soil";
		public final static String SOIL_POROSITY				= "porosity";
		public final static String SOIL_FOC					= "foc";
		public final static String SOIL_WATER				= "water";
		public final static String SOIL_VOLUME				= "volume";
		public final static String SOIL_BULK					= "bulk";

	public final static String NAPL_PROPERTIES = "napl";
		public final static String NAPL_WEIGHT				= "weight";
		public final static String NAPL_LOAD				= "load";
		public final static String NAPL_DENSITY				= "density";

	public final static String CONSTITUENT_PROPERTIES = "constituent";
		public final static String CONSTITUENT_NAME			= "name";
		/**
		 * NAPL_WEIGHT has the same value, so the text "weight" alone does not tell which group it
		 * belongs to; SOIL_WATER is lower-case "water" while WATER is "Water".
		 */
		public final static String CONSTITUENT_WEIGHT		= "weight";
		public final static String CONSTITUENT_SOLUBILITY	= "solubility";
		public final static String CONSTITUENT_LOGKOW		= "logkow";
		public final static String CONSTITUENT_MOLEFRACT	= "molfract";
		public final static String CONSTITUENT_HENRY		= "henry";

}	// end of interface FugacityConstants
