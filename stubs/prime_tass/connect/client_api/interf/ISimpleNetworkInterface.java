// Stand-in for the network client library's interface, which no registry serves:
// only the member that the client calls on this library.
package prime_tass.connect.client_api.interf;

public interface ISimpleNetworkInterface {

	// The client hands in each message that arrives.
	void onMessage(String message);
}
