/*
 * Service interface that gives the address of the IntegracaoLeao port and creates its
 * IntegracaoLeaoWSM stub, at the default address or at a given URL.
 */
package leao.integracao.sliic.com;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface IntegracaoLeaoWSMService extends Service {
    public String getIntegracaoLeaoAddress();

    public IntegracaoLeaoWSM getIntegracaoLeao() throws ServiceException;

    public IntegracaoLeaoWSM getIntegracaoLeao(URL portAddress) throws ServiceException;
}
