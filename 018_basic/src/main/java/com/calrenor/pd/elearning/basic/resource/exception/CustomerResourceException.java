/*
 * Checked exception declared by the resource service's save, update and multi-image add methods
 * and by upload handling; each constructor only passes its arguments on to Exception.
 */
package com.calrenor.pd.elearning.basic.resource.exception;

public class CustomerResourceException extends Exception {
	
	  private static final long serialVersionUID = 1L;

	  public CustomerResourceException()
	  {
		  
	  }
	  
	  /**
	   * Lets a caller turn off suppression or stack-trace capture, through Exception's
	   * four-argument constructor.
	   */
	  public CustomerResourceException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace)
	  {
	    super(message, cause, enableSuppression, writableStackTrace);
	  }
	  
	  public CustomerResourceException(String message, Throwable cause)
	  {
	    super(message, cause);
	  }
	  
	  public CustomerResourceException(String message)
	  {
	    super(message);
	  }
	  
	  public CustomerResourceException(Throwable cause)
	  {
	    super(cause);
	  }

}
