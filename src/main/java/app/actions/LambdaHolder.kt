/*
 * Declares an empty class whose only member is a bare companion object.
 */
package app.actions

class LambdaHolder {
	companion object
}
