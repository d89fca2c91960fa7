/*
 * Chart data for the mole fractions of three constituents, with one series per phase: water, soil
 * and NAPL, plus air when the four-array constructor is used. Each category name maps by position
 * to an index in the phase arrays, and getValue reads that index from the array of the series
 * asked for.
 */
import com.jrefinery.data.AbstractSeriesDataset;
import com.jrefinery.data.CategoryDataset;

import java.util.Arrays;
import java.util.List;

public class MolFractCategoryDataset extends AbstractSeriesDataset implements CategoryDataset, FugacityConstants {

    private int     numSeries;
    private float   water[] = new float[NUM_CONTAMINANTS];
    private float   soil[] = new float[NUM_CONTAMINANTS];
    private float   napl[] = new float[NUM_CONTAMINANTS];
    private float   air[] = new float[NUM_CONTAMINANTS];
    private String  categories[] = {"Benzene", "Toluene", "Ethylbenzene"};
    private int     numCategories = categories.length;
    
/**
 * Creates a dataset with water, soil, NAPL and air series.
 */

public MolFractCategoryDataset(float waterFract[], float soilFract[], float naplFract[], float airFract[]) {

    super();
    
    // The caller's arrays are kept by reference, not copied, so later changes to them show up in
    // the dataset.
    water = waterFract;
    soil = soilFract;
    napl = naplFract;
    air = airFract;
    numSeries = 4;

}

/**
 * Creates a dataset with water, soil and NAPL series.
 */

public MolFractCategoryDataset(float waterFract[], float soilFract[], float naplFract[]) {

    super();

    water = waterFract;
    soil = soilFract;
    napl = naplFract;
    // air keeps its initial zero-filled array of NUM_CONTAMINANTS entries.
    numSeries = 3;    
    
}

@Override
public int getSeriesCount() {
    
    return numSeries;
}

@Override
public String getSeriesName(int series) {
    
    switch (series) {
        case 0:
            return "Water";

        case 1:
            return "Soil";

        case 2:
            return "Napl";

        case 3:
            return "Air";

    }
    
    return "Error";
}

@Override
public Number getValue(int series, Object category) {
    
    // For example, series 1 with "Toluene" matches index 1 and returns soil[1]. A category not in
    // the list, or a series above 3, falls through to 0.
    for (int i = 0; i < numCategories; i++) {
        if (categories[i].equals(category)) {
            switch (series) {
                case 0:
                    return new Float(water[i]);
                                        
                case 1:
                    return new Float(soil[i]);                                
                    
                case 2:
                    return new Float(napl[i]);
                    
                case 3:
                    return new Float(air[i]);
            }
            
        }
    }
    
    return new Float(0.0F);
}

@Override
public List getCategories() {
    
    return Arrays.asList(categories);
}

@Override
public int getCategoryCount() {
    
    return numCategories;
}

}
