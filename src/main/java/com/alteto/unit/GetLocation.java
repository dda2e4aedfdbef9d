/*
 * Looks up a device location once through the system LocationManager. getLocation picks the best
 * enabled provider for fine accuracy at low power, registers this object for updates and returns
 * that provider's last known fix. The listener callbacks are empty, so later fixes never reach
 * callers. destory unregisters the listener and drops the manager, so it must follow a getLocation
 * call.
 */
package com.alteto.unit;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public class GetLocation implements LocationListener {
	Context context;
	
	/**********************
    GPS
************************/
	
	private LocationManager locationManager;
             
	  Criteria criteria;
          

public GetLocation(Context con) {

	context = con;
	

}
            public void destory() {
	ReLog.e("GPS","GetLocation destory");  
	locationManager.removeUpdates(this);
            	locationManager = null;
            	
            }
            
           public Location getLocation(){
            	
            	 locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            	 @SuppressWarnings("unused")
			boolean gpsIsEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            	
          		Location location=null;
            
                criteria = new Criteria();
                //高精度
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                criteria.setAltitudeRequired(false);
                criteria.setBearingRequired(false);
                criteria.setCostAllowed(true);
                criteria.setPowerRequirement(Criteria.POWER_LOW);   
                
          	// Passing true limits the choice to enabled providers, so null means none is usable
          	// and the method returns null.
          	String locationProvider = locationManager.getBestProvider(criteria, true); 
                if(locationProvider!=null){
                	
               // Requests updates at most every 1000 ms, with no minimum distance.
               locationManager.requestLocationUpdates(locationProvider, 1000, 0, this);
               // Can be null when the provider has no cached fix yet.
               location = locationManager.getLastKnownLocation(locationProvider);
             
                }
                
          	return location;
            }
        
            
   
            
           
            @Override
            public void onLocationChanged(Location location) { 
            	
            }

           
            @Override
            public void onProviderDisabled(String provider) {
          
            }

           
            @Override
            public void onProviderEnabled(String provider) {
            	
            }
            
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            	
            	
            }
            /**********************
        GPS
	************************/
}
