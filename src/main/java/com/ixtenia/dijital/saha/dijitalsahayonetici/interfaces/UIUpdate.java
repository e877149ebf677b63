/*
 * Listener with one hook for a finished UI update and one for cancellation; being Serializable, it
 * can be put into a Bundle or Intent extra.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.interfaces;

import java.io.Serializable;

public interface UIUpdate extends Serializable {
    public void onUIUpdate();
	
	public void onCancel();
}
