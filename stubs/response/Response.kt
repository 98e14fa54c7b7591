// Stand-ins for a library's response types under invented names (response.*).
package response

interface ResponseData

class Response(@JvmField val data: ResponseData)
