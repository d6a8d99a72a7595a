/*
 * Empty navigation-directions class for the payment screen that inherits every action from
 * `SfNavGraphDirections`.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.payment;

import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;

public class PaymentFragmentDirections extends SfNavGraphDirections {
}
