// Stand-in for the licensing library's obfuscator of the licence server's answers
package com.github.javiersantos.licensing

class AESObfuscator(val packageName: String?, val deviceId: String?, val salt: ByteArray?)
