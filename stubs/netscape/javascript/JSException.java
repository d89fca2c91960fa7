/*
 * Stand-in for the browser plug-in's netscape.javascript.JSException: what a call into the
 * hosting page throws when the page has no such function.
 */
package netscape.javascript;

public class JSException extends RuntimeException {

	public JSException ( String message ) {
		super ( message );
	}

}
