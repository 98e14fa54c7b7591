// Stand-in for a Mobile Ads future under an invented name (app.futures.FutureResult).
package app.futures

interface FutureResult
