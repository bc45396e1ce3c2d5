// Part of the backend stand-in (see BackendServer): the plainest web pages the app opens in its WebViews (shop,
// shopping login, order list, beauty, personal-colour results, magazine contents). Each page talks to the
// app through its "ColoverMessageHandler" bridge: it asks for the credential and device info on load and
// offers the other messages the app handles as buttons.
package stubserver

class WebRoutes(private val store: Store) {

    private fun page(title: String, body: String) = Reply.html("""
        <!DOCTYPE html>
        <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>$title</title></head>
        <body>
        <h1>$title</h1>
        $body
        <p>
          <button onclick="send('RouteColorTest')">Colour test</button>
          <button onclick="send('RouteTemperatureTest')">Temperature test</button>
          <button onclick="send('RouteOfflineReservation', {url: location.origin + '/reservation'})">Reservation</button>
          <button onclick="send('PopWebView')">Close</button>
        </p>
        <script>
          function send(type, data) {
            if (window.ColoverMessageHandler) ColoverMessageHandler.receiveWebMessage(JSON.stringify({type: type, data: data || null}));
          }
          document.addEventListener('AppMessage', function (e) { document.getElementById('app').textContent = JSON.stringify(e.detail); });
          window.addEventListener('scroll', function () {
            var h = document.documentElement;
            send('OnScroll', {url: location.href, scrollPercentage: 100 * (h.scrollTop + h.clientHeight) / h.scrollHeight});
          });
          send('SetCanGoBack', {canGoBack: history.length > 1});
          send('SyncCredential');
          send('SyncDeviceInfo');
        </script>
        <pre id="app"></pre>
        </body></html>
    """.trimIndent())

    private fun escape(s: String?) = (s ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    fun register(server: BackendServer) = with(server) {
        route("GET", "/shopping") { _ ->
            page("Shop", store.coll("products").joinToString("") { "<p>${escape(it.str("name"))} — ${it.get("price")?.asLong ?: 0}원</p>" })
        }
        // The storefront the shop tab opens (ShopWebFragment): its products, one order, the order history.
        route("GET", "/products") { _ ->
            page("Products", store.coll("products").joinToString("") { "<p>${escape(it.str("name"))}</p>" })
        }
        route("GET", "/orders/history") { c ->
            val me = c.user
            page("Order history", store.coll("orders").filter { it.str("userId") == me?.str("id") }.joinToString("") { "<p>Order ${escape(it.str("id"))}</p>" })
        }
        route("GET", "/orders/{id}") { c -> page("Order ${escape(c.path("id"))}", "<p>${store.get("orders", c.path("id")).get("lines")?.asJsonArray?.size() ?: 0} lines</p>") }
        route("GET", "/login") { _ -> page("Shop sign-in", "<p>Signed in with the app's account.</p>") }
        route("GET", "/order") { c ->
            val me = c.user
            page("Orders", store.coll("orders").filter { it.str("userId") == me?.str("id") }.joinToString("") { "<p>Order ${escape(it.str("id"))}</p>" })
        }
        route("GET", "/beauty") { _ -> page("Beauty", store.coll("goods").joinToString("") { "<p>${escape(it.str("name"))}</p>" }) }
        route("GET", "/personal-result") { c ->
            val result = c.q("id")?.let { store.find("results", it) } ?: c.user?.let { u -> store.coll("results").lastOrNull { it.str("userId") == u.str("id") } }
            page("Personal colour", "<p>${escape(result.str("color1") ?: "No result yet")}</p>")
        }
        route("GET", "/static/{name}") { c ->
            // The pictures data.json names: a plain square in a colour of its own.
            val picture = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
            val g = picture.createGraphics()
            g.color = java.awt.Color(0xFFFFFF and c.path("name").hashCode() or 0x404040)
            g.fillRect(0, 0, 64, 64)
            g.dispose()
            val out = java.io.ByteArrayOutputStream()
            javax.imageio.ImageIO.write(picture, "png", out)
            Reply(200, out.toByteArray(), "image/png")
        }
        route("GET", "/reservation") { _ -> page("Reservation", "<p>Offline reservation</p>") }
        route("GET", "/magazine/{id}") { c ->
            val m = store.get("magazines", c.path("id"))
            page(escape(m.str("title")), "<p>${escape(m.str("author"))}</p>")
        }
    }
}
