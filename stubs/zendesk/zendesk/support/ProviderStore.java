// Stand-in for the Zendesk SDK's ProviderStore.
package zendesk.support;

public interface ProviderStore {
    RequestProvider requestProvider();

    UploadProvider uploadProvider();
}
