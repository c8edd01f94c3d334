package app.functions;

import app.streams.StreamEvent;

/** Stands in for an obfuscated event consumer interface of the Google Mobile Ads SDK (not served). */
public interface EventConsumer {
    void accept(StreamEvent event);
}
