/*
 * Declares a HybridFragment subclass that adds no members.
 */
package com.solnoren.kbbank.base.view;

public class PopupHybridFragment extends HybridFragment {
}
