/*
 * Empty abstract root type for the content and recycler managers.
 */
package com.valvanor.uimanager;

public abstract class UIManager {


}
