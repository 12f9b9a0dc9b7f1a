/*
 * Empty ViewModel with no state or behaviour beyond what ViewModel itself provides.
 */
package com.zenvolio.diandianfawu.ui.me.viewmodel;

import androidx.lifecycle.ViewModel;

public class ServiceDetailViewModel extends ViewModel {
}
