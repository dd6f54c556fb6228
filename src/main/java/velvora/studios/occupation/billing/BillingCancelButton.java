/*
 * Reuses the inventory close button on the billing screen. A click calls backToMenuView, which
 * finishes the activity with RESULT_OK.
 */
package velvora.studios.occupation.billing;

import velvora.studios.occupation.general.buttons.HasButtonSupport;
import velvora.studios.occupation.inventory.buttons.InventoryCloseButton;

public class BillingCancelButton extends InventoryCloseButton implements HasButtonSupport {

	public BillingCancelButton(BillingView billingView) {
		super(billingView);
		super.setHasButtonClickhandlerSupport(() -> billingView.getActivity().backToMenuView());
	}

}
