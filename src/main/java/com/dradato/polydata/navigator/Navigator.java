/*
 * Contract for reading a DocumentList index and moving an integer position through it.
 */
package com.dradato.polydata.navigator;

import com.dradato.polydata.DocumentList;

/**
 * Base index navigation interface
 */
public interface Navigator {

    DocumentList getIndex();

    int getPosition();

    void setPosition(int offset);

}
