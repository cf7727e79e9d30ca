// OkHttp's HttpUrl under another renamed name (the stand-in urls.Url).
package app.web

typealias WebUrl = urls.Url
