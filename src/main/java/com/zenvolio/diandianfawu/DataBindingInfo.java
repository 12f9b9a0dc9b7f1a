/*
 * Empty marker class with no fields, methods or state.
 */
package com.zenvolio.diandianfawu;

@SuppressWarnings("unused")
public class DataBindingInfo { }
