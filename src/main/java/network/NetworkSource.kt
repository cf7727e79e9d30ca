package network

/** What app.di2's dataModule resolves for its controllers; nothing reads it. */
interface NetworkSource
