/*
 * Small HTTP POST client built on the Apache HttpClient bundled with older Android. Callers build
 * a name-value parameter list through the constructor or addParams, then call requestInputStream
 * or requestStr. Each request creates a fresh client with 10 s timeouts, sends the list
 * form-encoded as UTF-8, buffers a 200 response fully in memory and shuts the client down before
 * returning.
 */
package com.alteto.unit;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * 
 * Http request library 
 * 
 */
public class PostHttp{
	
	private String url;
	/**
	 * Holds BasicNameValuePair items; addParams casts each element, so any other type throws
	 * ClassCastException.
	 */
	private List params=null;
	/**
	 * The last buffered 200 body, replaced on each successful request.
	 */
	private InputStream responseStream = null;
	private HttpResponse httpResponse;
	private HttpPost httpPost = null;
	
	/**
	 * A non-null list is kept by reference, so the caller's later changes appear in the next
	 * request and addParams changes the caller's list.
	 */
	public PostHttp(String url,List params){
		this.url=url;
		if(params==null){
			this.params=new ArrayList();
		}else{
		this.params=params;
		}
		
	}
	
	/**
	 * Leaves url null, so setUrl must run before any request.
	 */
	public PostHttp(){
		params= new ArrayList();
	}
	
	private static String readStream(InputStream in) throws IOException {
        
        // Lines are joined with their breaks dropped, so a body of "a\nb" reads back as "ab";
        // InputStreamReader uses the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuffer sb = new StringBuffer();
            
        String line = null;
        while((line = reader.readLine()) != null){
            sb.append(line);
        }
        return sb.toString();
        
    }
	
	public void addParams(String key , String val){
		if(params==null){
			 params=new ArrayList();
		}
		BasicNameValuePair  nvp = new BasicNameValuePair(key, val);	
		// Drops pairs already named key as it scans, then appends, so the new value ends up last
		// in the list.
		for(int i=0;i<params.size();i++){
			BasicNameValuePair p=(BasicNameValuePair)(params.get(i));
			if(p.getName().equals(key)){
				params.remove(p);
			}
		}
		params.add(nvp);
	}
	
	public List getParams(){
		return params;
	}
	
	/**
	 * Returns null on an exception or a non-200 status.
	 */
	public InputStream requestInputStream(){
		
		InputStream in=null;
		
		httpPost = new HttpPost(url);
		DefaultHttpClient client = new DefaultHttpClient();
		    
	    try{
	    	
	    		    	 	    
	    	  BasicHttpParams httpParameters = new BasicHttpParams();
	    	 HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
	    	 HttpConnectionParams.setSoTimeout(httpParameters, 10000);
	    	
		     httpPost.addHeader("Cache-Control", "no-cache");
	         // UrlEncodedFormEntity sends the pairs as an application/x-www-form-urlencoded body
	         // in UTF-8.
	         httpPost.setEntity(new UrlEncodedFormEntity(params,HTTP.UTF_8));
	         httpPost.setParams(httpParameters);
		     httpResponse=client.execute(httpPost);
		    
	         if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
	            				
	            // The body is copied into a String before the finally block shuts the client down,
	            // so the returned stream stays readable; getBytes then uses the platform charset.
	            String result = EntityUtils.toString(httpResponse.getEntity(), HTTP.UTF_8);
	            in = new ByteArrayInputStream(result.getBytes());
	            responseStream = in;
	            
	           
	        }
	        
	    }catch(Exception e){
	    	return null;
	    }finally{
	    	// Runs on every exit path, including the early return, and closes the client's
	    	// connections.
	    	client.getConnectionManager().shutdown();
	    }
	    
	   
		return in;
		
	}
	
	/**
	 * Returns an empty string on a non-200 status or on any exception, which is logged, so an
	 * empty result covers both failure and an empty body.
	 */
	public String requestStr(){
		
		String s="";
		InputStream in=null;
		
		httpPost = new HttpPost(url);
		DefaultHttpClient client = new DefaultHttpClient();
		    
	    try{
	    	
	    		    	 	    
	    	 BasicHttpParams httpParameters = new BasicHttpParams();
	    	 HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
	    	 HttpConnectionParams.setSoTimeout(httpParameters, 10000);
	    	
		     httpPost.addHeader("Cache-Control", "no-cache");
	         httpPost.setEntity(new UrlEncodedFormEntity(params,HTTP.UTF_8));
	         httpPost.setParams(httpParameters);
		     httpResponse=client.execute(httpPost);
		    
	         if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
	            				
	            String result = EntityUtils.toString(httpResponse.getEntity(), HTTP.UTF_8);
	            in = new ByteArrayInputStream(result.getBytes());
	            responseStream = in;
	            
	            s = readStream(responseStream);
	        }
	        
	    }catch(Exception e){
	    	Log.e("pingtest","requestStr: e" + e);
	    }finally{
	    	client.getConnectionManager().shutdown();
	    }
	    
	   
		 return s;
		
	}
	public void setUrl(String url){
		this.url=url;
	}
}
