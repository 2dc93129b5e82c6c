/* Stand-in for the native library that NormApp loads first: an empty shared library. */
