/*
 * Checked exception for the recommendation module; every constructor only forwards its arguments
 * to the matching Exception constructor.
 */
package com.calrenor.pd.elearning.basic.information.recommend.exception;

public class CustomerRecommendException extends Exception
{

	private static final long serialVersionUID = 1L;

	public CustomerRecommendException()
	{
		super();
	}	

	/**
	 * Lets callers turn off suppression and stack-trace capture, as Exception's four-argument
	 * constructor does.
	 */
	public CustomerRecommendException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace)
	{
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public CustomerRecommendException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public CustomerRecommendException(String message)
	{
		super(message);
	}

	public CustomerRecommendException(Throwable cause)
	{
		super(cause);
	}
	
	
}
