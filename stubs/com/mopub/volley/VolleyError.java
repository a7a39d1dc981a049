// Stand-in for the Volley copy bundled by MoPub (not rebuilt here): a failed request.
package com.mopub.volley;

public class VolleyError extends Exception {
}
