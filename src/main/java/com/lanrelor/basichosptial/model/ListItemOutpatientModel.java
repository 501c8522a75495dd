/*
 * Declares a model type that has no fields and no behaviour.
 */
package com.lanrelor.basichosptial.model;

public class ListItemOutpatientModel {

}
