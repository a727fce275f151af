/*
 * Callback that MySDListener invokes when a SendDroid alert ad reports an error.
 */
package com.cyviria.violetabstractness;

public interface MySDAdFailed 
{
	public abstract void OnSdFailed();
}
