/*
 * Declares a class with no members that only its own code can construct.
 */
package app.autofill

class AutofillDefaults private constructor()
