package com.dalrevio.sdk.internal;

import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Provides matching aircraft types. Looks up types to the given models only locally from the data file.
 * <br/><br/>
 * This object is guaranteed to be a singleton.
 * 
 *
 */
public class AircraftTypes {

    private static AircraftTypes instance = null;
    /**
     * Static, so initialize fills it whether or not an instance exists. Each key is a line's text
     * before ':', and its value is the ', ' separated list after it.
     */
    private static HashMap<String, String[]> hashedTypes = new HashMap<String, String[]>();
    
    /**
     * Initializes the model mappings. This must be called once in the initialization of the app, 
     * having resources and assets available.
     * @param resources the resources from the context
     * @throws RuntimeException in case the file could not be read.
     */
    public static void initialize(final Resources resources) {
        BufferedReader bufferedReader = null;
        try {
            InputStream inputStream = resources.getAssets().open(SystemSettings.COMMON_BINARIES + "PlaneTypeAssignments.txt");
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        
            // Each line must look like 'KEY:A, B, C'. Text after a second ':' is ignored, and a
            // duplicate key replaces the earlier list.
            String one = bufferedReader.readLine();
            
            while (one != null) {
                String[] p = one.split(":");

                if (p.length >= 2) {
                    String model = p[0];
                    String[] types = p[1].split(", ");
                    hashedTypes.put(model, types);
                } else {
                    // A line without ':', including a blank line, aborts loading; entries read
                    // before it stay in the map.
                    throw new RuntimeException("Invalid matching file format");
                }
                
                one = bufferedReader.readLine();
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not load aircraft matching file");
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    // nothing more to do if closing fails
                }
            }
        }
    }
    
    private AircraftTypes() {
    }

    /**
     * Returns the singleton instance of this object
     * @return AircraftTypes instance
     */
    public static AircraftTypes getInstance() {
        if (instance == null) {
            instance = new AircraftTypes();
        }

        return instance;
    }

    /**
     * Gets an aircraft type for the given string, case insensitive.
     * @param subType the aircraft type
     * @return the aircraft type
     */
    public String getAircraftType(final String subType) {
    	// Returned when subType is empty or matches no list entry.
    	String sType = "B738"; // default type
    	if (subType.length() == 0) return sType;

        // HashMap order is unspecified, so a subtype listed under several keys may match any of
        // them.
        Iterator<Map.Entry<String, String[]>> it = hashedTypes.entrySet().iterator();
    	outloop:
        while (it.hasNext()) {
    		Map.Entry<String, String[]> pairs = it.next();
    		String[] subList = pairs.getValue();
    		for (int i = 0; i < subList.length; i++) {
    			// Only the argument is upper-cased; stored entries are compared exactly as read
    			// from the file.
    			if (subList[i].equals(subType.toUpperCase())) {
    				sType = pairs.getKey().toString();
    				break outloop;
    			}
    		}    		
    	}
    	
    	return sType;
    }    
}
