/*
 * Holds an immutable name paired with a Boolean value, compared by both fields.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
