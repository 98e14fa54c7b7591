// Stand-ins for Firebase's executor qualifiers (@Background, @Blocking, @Lightweight, @UiThread)
// under invented names (app.qualifiers.*).
package app.qualifiers

annotation class FirstExecutor

annotation class SecondExecutor

annotation class ThirdExecutor

annotation class FourthExecutor
