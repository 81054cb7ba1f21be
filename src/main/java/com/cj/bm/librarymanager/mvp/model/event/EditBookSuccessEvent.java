/*
 * Empty type with no fields, so an instance carries meaning only through its type.
 */
package com.cj.bm.librarymanager.mvp.model.event;

public class EditBookSuccessEvent {

}
