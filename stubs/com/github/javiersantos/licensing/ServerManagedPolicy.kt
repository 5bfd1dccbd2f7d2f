// Stand-in for the licensing library's policy for the licence server's answers
package com.github.javiersantos.licensing

import android.content.Context

class ServerManagedPolicy(val context: Context?, val obfuscator: AESObfuscator)
